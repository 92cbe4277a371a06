package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The modifier chain of the UI stand-in. An element is a kind with its values; a chain is a list of
 * elements, outermost first. The elements that change what a user sees or can do (padding, size,
 * fill, weight, click, background, border, vertical scroll) are applied to a node's View: padding
 * before any background or click becomes the View's margins, padding after them its own padding.
 * The other kinds are carried and ignored.
 */
public class ModifierChain implements ViewModifier, Dp, ModifierRoot, Layout {
    public static final int CARRIED = 0;
    public static final int PADDING = 1;
    public static final int WIDTH = 2;
    public static final int HEIGHT = 3;
    public static final int FILL_WIDTH = 4;
    public static final int FILL_HEIGHT = 5;
    public static final int FILL_SIZE = 6;
    public static final int WEIGHT = 7;
    public static final int CLICK = 8;
    public static final int BACKGROUND = 9;
    public static final int BORDER = 10;
    public static final int VERTICAL_SCROLL = 11;

    public static final ModifierChain EMPTY = new ModifierChain(Collections.emptyList());

    public final int kind;
    public final Object[] values;
    private final List<ModifierChain> elements;

    /** One element: PADDING (left, top, right, bottom dp), WIDTH/HEIGHT (dp), FILL_* (fraction),
     * WEIGHT (weight, fill), CLICK (action), BACKGROUND (colour), BORDER (width dp, colour),
     * VERTICAL_SCROLL (state), CARRIED (anything). */
    public ModifierChain(int kind, Object... values) {
        this.kind = kind;
        this.values = values;
        this.elements = null;
    }

    private ModifierChain(List<ModifierChain> elements) {
        this.kind = CARRIED;
        this.values = new Object[0];
        this.elements = elements;
    }

    public List<ModifierChain> elements() {
        return elements != null ? elements : Collections.singletonList(this);
    }

    @Override
    public ModifierChain then(ViewModifier other) {
        ModifierChain next = (ModifierChain) other;
        if (next == null || next == EMPTY) {
            return this;
        }
        if (this == EMPTY) {
            return next;
        }
        List<ModifierChain> joined = new ArrayList<>(elements());
        joined.addAll(next.elements());
        return new ModifierChain(joined);
    }

    /** Adds one element after the given modifier (null for the empty one). */
    public static ModifierChain add(ViewModifier modifier, int kind, Object... values) {
        return (modifier == null ? EMPTY : (ModifierChain) modifier).then(new ModifierChain(kind, values));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModifierChain)) {
            return false;
        }
        ModifierChain chain = (ModifierChain) other;
        if (elements != null || chain.elements != null) {
            return elements().equals(chain.elements());
        }
        return kind == chain.kind && Arrays.equals(values, chain.values);
    }

    @Override
    public int hashCode() {
        return elements != null ? elements.hashCode() : kind * 31 + Arrays.hashCode(values);
    }

    public static int px(View view, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, view.getResources().getDisplayMetrics()));
    }

    private static float dp(Object value) {
        return ((Number) value).floatValue();
    }

    /** Applies the modifier to the View of a node: size, weight and margins as its layout params. */
    public static void apply(View view, ViewModifier modifier) {
        int[] margins = new int[4];
        int[] padding = new int[4];
        boolean inner = false;
        boolean clickable = false;
        boolean hasPadding = false;
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        float weight = 0;
        Integer background = null;
        int borderWidth = 0;
        int borderColor = 0;
        for (ModifierChain e : (modifier == null ? EMPTY : (ModifierChain) modifier).elements()) {
            switch (e.kind) {
                case PADDING:
                    int[] target = inner ? padding : margins;
                    hasPadding |= inner;
                    for (int i = 0; i < 4; i++) {
                        target[i] += px(view, dp(e.values[i]));
                    }
                    break;
                case WIDTH:
                    // A later size here replaces an earlier one, unlike Compose, where the outer
                    // size wins: width(100).width(50) measures 100 there.
                    width = px(view, dp(e.values[0]));
                    break;
                case HEIGHT:
                    height = px(view, dp(e.values[0]));
                    break;
                case FILL_WIDTH:
                    // The fraction is ignored and the whole parent is filled, whereas Compose's
                    // fillMaxWidth(0.5f) takes half of it.
                    width = ViewGroup.LayoutParams.MATCH_PARENT;
                    break;
                case FILL_HEIGHT:
                    height = ViewGroup.LayoutParams.MATCH_PARENT;
                    break;
                case FILL_SIZE:
                    width = ViewGroup.LayoutParams.MATCH_PARENT;
                    height = ViewGroup.LayoutParams.MATCH_PARENT;
                    break;
                case WEIGHT:
                    // Only the weight is read; the fill flag is ignored, whereas in Compose a
                    // child with fill false may stay smaller than its share.
                    weight = dp(e.values[0]);
                    break;
                case CLICK:
                    Function0<?> action = (Function0<?>) e.values[0];
                    view.setOnClickListener(v -> action.invoke());
                    clickable = true;
                    inner = true;
                    break;
                case BACKGROUND:
                    background = ColorValue.toArgb((Long) e.values[0]);
                    inner = true;
                    break;
                case BORDER:
                    borderWidth = px(view, dp(e.values[0]));
                    borderColor = ColorValue.toArgb((Long) e.values[1]);
                    inner = true;
                    break;
                case VERTICAL_SCROLL:
                    if (view instanceof LayoutNodeView) {
                        ((LayoutNodeView) view).scrollable = true;
                    }
                    break;
                default:
                    break;
            }
        }
        // A node that was clickable and is no more (a button turned disabled) loses its click.
        if (!clickable && view instanceof LayoutNodeView && view.hasOnClickListeners()) {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height, weight);
        params.setMargins(margins[0], margins[1], margins[2], margins[3]);
        view.setLayoutParams(params);
        if (hasPadding) {
            view.setPadding(padding[0], padding[1], padding[2], padding[3]);
        }
        if (background != null || borderWidth > 0) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(background != null ? background : 0);
            if (borderWidth > 0) {
                drawable.setStroke(borderWidth, borderColor);
            }
            view.setBackground(drawable);
        }
    }
}
