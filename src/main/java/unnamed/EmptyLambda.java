package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lambdas without captures, picked by kind: 23 and 25 ignore a read-only field's value changes; 24
 * draws a card's hard shadow, 4 px down and right of its bounds (its draw scope is the node's
 * Canvas).
 */
public final class EmptyLambda implements Function1<Object, Object> {
    public final byte kind;

    public EmptyLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Only kind 24 draws. Every other kind ignores its argument and returns Unit.
        if (kind == 24) {
            Canvas canvas = (Canvas) value;
            Rect bounds = canvas.getClipBounds();
            Paint paint = new Paint();
            // Alpha 0x33 is 51 of 255, about 20% black.
            paint.setColor(0x33000000);
            // For example, bounds (0, 0, 100, 50) give a shadow at (4, 4, 104, 54).
            canvas.drawRect(bounds.left + 4, bounds.top + 4, bounds.right + 4, bounds.bottom + 4, paint);
        }
        return Unit.INSTANCE;
    }
}
