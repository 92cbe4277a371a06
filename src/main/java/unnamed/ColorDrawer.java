package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Buttons' draw-behind lambdas in one colour, picked by kind: 0 fills the area (drawBackground), 1
 * draws a one-pixel line along its top (ColoredBox, a divider). The draw scope is the node's
 * Canvas; the stand-in carries draw modifiers.
 */
public final class ColorDrawer implements Function1<Object, Object> {
    public final long color;
    public final byte kind;

    public ColorDrawer(long color, byte kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        Canvas canvas = (Canvas) scope;
        int argb = ColorValue.toArgb(color);
        // Any kind other than 0 draws the line.
        if (kind == 0) {
            canvas.drawColor(argb);
        } else {
            Rect bounds = canvas.getClipBounds();
            Paint paint = new Paint();
            paint.setColor(argb);
            // The line is one pixel high at the top of the clip bounds. For example, bounds
            // 0,0,200,48 give the rect 0,0,200,1.
            canvas.drawRect(bounds.left, bounds.top, bounds.right, bounds.top + 1, paint);
        }
        return Unit.INSTANCE;
    }
}
