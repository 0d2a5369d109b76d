/* Stand-in for the CommonTitleBar library (not served by any registry): a 48dp white title bar
 * with a centred dark title (attribute centerText) and a left back ImageButton that is shown
 * only when leftType="imageButton". Attributes: stubs/res/values/titlebar_attrs.xml. */
package com.wuhenzhizao.titlebar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wuhenzhizao.titlebar.R;

/**
 * Reads only the centerText and leftType attributes and builds only a back button and a title, so
 * the library's other title bar attributes, such as right-side views, have no effect here.
 */
public class CommonTitleBar extends RelativeLayout {
    private static final int LEFT_TYPE_IMAGE_BUTTON = 2; // enum value of leftType="imageButton"

    private final ImageButton leftImageButton;
    private final int barHeight;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        barHeight = Math.round(48 * density);

        String title = null;
        int leftType = 0;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
            title = a.getString(R.styleable.CommonTitleBar_centerText);
            leftType = a.getInt(R.styleable.CommonTitleBar_leftType, 0);
            a.recycle();
        }
        if (getBackground() == null) setBackgroundColor(Color.WHITE);

        leftImageButton = new ImageButton(context);
        leftImageButton.setImageResource(R.drawable.titlebar_back);
        leftImageButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        leftImageButton.setBackgroundColor(Color.TRANSPARENT);
        leftImageButton.setContentDescription("返回");
        leftImageButton.setVisibility(leftType == LEFT_TYPE_IMAGE_BUTTON ? VISIBLE : GONE);
        LayoutParams buttonParams = new LayoutParams(barHeight, barHeight);
        buttonParams.addRule(ALIGN_PARENT_LEFT);
        buttonParams.addRule(CENTER_VERTICAL);
        addView(leftImageButton, buttonParams);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        titleParams.leftMargin = titleParams.rightMargin = barHeight;
        addView(titleView, titleParams);
    }

    /** The left back button; never null, visible only when leftType="imageButton". */
    public ImageButton getLeftImageButton() {
        return leftImageButton;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = barHeight;
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
