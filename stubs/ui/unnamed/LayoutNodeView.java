/*
 * Unlike Compose UI, whose layout nodes are not Views and are all measured and drawn by one host
 * view, each node in this stub is its own LinearLayout, and the box layout is done by hand.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The layout node of the UI stand-in: a ViewGroup whose measure policy (BoxPolicy) makes it a
 * column (vertical), a row (horizontal) or a box (children stacked on each other, those that fill
 * the parent sized to the others). A vertical scroll modifier lets its children take their full
 * height. An EditText added after a label's text takes that text as its hint, so that a field can
 * be found by its label.
 */
public class LayoutNodeView extends LinearLayout {
    public BoxPolicy policy;
    public Object locals;
    public int compositeKeyHash;
    public boolean scrollable;

    public LayoutNodeView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setPolicy(BoxPolicy policy) {
        this.policy = policy;
        setOrientation(policy.orientation == HORIZONTAL ? HORIZONTAL : VERTICAL);
        setGravity(policy.gravity);
        if (policy.spacing > 0) {
            int px = ModifierChain.px(this, policy.spacing);
            GradientDrawable gap = new GradientDrawable();
            gap.setColor(0);
            gap.setSize(px, px);
            // Spacing becomes a transparent divider between children, not gaps placed by Compose's
            // spaced arrangement.
            setDividerDrawable(gap);
            setShowDividers(SHOW_DIVIDER_MIDDLE);
        } else {
            setShowDividers(SHOW_DIVIDER_NONE);
        }
        requestLayout();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Compose fields take no hint from their siblings; here a field gets the text of the first
        // earlier sibling holding a TextView that is not a field.
        if (child instanceof EditText) {
            for (int i = 0; i < getChildCount() && getChildAt(i) != child; i++) {
                TextView label = firstText(getChildAt(i));
                if (label != null) {
                    ((EditText) child).setHint(label.getText());
                    break;
                }
            }
        }
    }

    private static TextView firstText(View view) {
        if (view instanceof TextView && !(view instanceof EditText)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    private boolean isBox() {
        return policy != null && policy.orientation < 0;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (!isBox()) {
            if (scrollable) {
                // Children get unbounded height, but unlike Compose's verticalScroll nothing here
                // scrolls, so content past the clamped height is cut off.
                super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                setMeasuredDimension(getMeasuredWidth(), resolveSize(getMeasuredHeight(), heightSpec));
            } else {
                super.onMeasure(widthSpec, heightSpec);
            }
            return;
        }
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE || fillsParent(child)) {
                continue;
            }
            measureChildWithMargins(child, widthSpec, 0, heightSpec, 0);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        width = resolveSize(Math.max(width + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()), widthSpec);
        height = resolveSize(Math.max(height + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()), heightSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE && fillsParent(child)) {
                child.measure(MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
            }
        }
    }

    private static boolean fillsParent(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        return lp.width == LayoutParams.MATCH_PARENT && lp.height == LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (!isBox()) {
            super.onLayout(changed, l, t, r, b);
            return;
        }
        int innerWidth = r - l - getPaddingLeft() - getPaddingRight();
        int innerHeight = b - t - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int gravity = policy.gravity;
            int x = getPaddingLeft() + lp.leftMargin;
            int y = getPaddingTop() + lp.topMargin;
            int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
            if (horizontal == Gravity.CENTER_HORIZONTAL) {
                x = getPaddingLeft() + (innerWidth - w) / 2;
            } else if (horizontal == Gravity.RIGHT || horizontal == Gravity.END) {
                x = getPaddingLeft() + innerWidth - w - lp.rightMargin;
            }
            if (vertical == Gravity.CENTER_VERTICAL) {
                y = getPaddingTop() + (innerHeight - h) / 2;
            } else if (vertical == Gravity.BOTTOM) {
                y = getPaddingTop() + innerHeight - h - lp.bottomMargin;
            }
            child.layout(x, y, x + w, y + h);
        }
    }
}
