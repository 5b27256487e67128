/*
 * Title bar made of a back image and a title text, inflated from layout_action_bar into this
 * RelativeLayout. The constructor styles it from XML attributes, each with a default: white title,
 * 16sp text and the white back icon. Callers can later swap the back image, attach a back click
 * handler or change the title.
 */
package brain.mind.logic.games.memory.training.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import brain.mind.logic.games.memory.training.base.ResourceIds;

public class ActionBar extends RelativeLayout {
    ImageView backImage;
    TextView titleView;

    public ActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation and view lookup happen only here, so the setters below need the view to be
        // created with attributes.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.StyleableAttrs.ActionBar, 0, 0);
            try {
                // Passing this as the root attaches the inflated children directly to this layout.
                LayoutInflater.from(context).inflate(ResourceIds.LayoutIds.layout_action_bar, this);
                backImage = findViewById(ResourceIds.ViewIds.imgReturn);
                titleView = findViewById(ResourceIds.ViewIds.txtTitle);

                String title = a.getString(ResourceIds.StyleableAttrs.ActionBar_title);
                titleView.setText(title);

                // Falls back to the white color resource when titleColor is not set.
                int titleColor = a.getColor(ResourceIds.StyleableAttrs.ActionBar_titleColor, getResources().getColor(ResourceIds.ColorIds.white));
                titleView.setTextColor(titleColor);

                // getDimension returns pixels, so the attribute is applied as pixels; the fallback
                // is 16sp.
                float titleSize = a.getDimension(ResourceIds.StyleableAttrs.ActionBar_titleSize,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, getResources().getDisplayMetrics()));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);

                // Without imgBack, the white back drawable is used.
                int imgBackId = a.getResourceId(ResourceIds.StyleableAttrs.ActionBar_imgBack, ResourceIds.DrawableIds.ic_back_white);
                backImage.setImageResource(imgBackId);
            } finally {
                a.recycle();
            }
        }
    }

    public void setBackImg(int resId) {
        backImage.setImageResource(resId);
    }

    /**
     * The listener goes on the layout_back view, not on backImage itself.
     */
    public void setOnBackClickListener(OnClickListener listener) {
        (findViewById(ResourceIds.ViewIds.layout_back)).setOnClickListener(listener);
    }

    public void setTitle(int titleId) {
        // Both title setters force the title visible before setting the text.
        titleView.setVisibility(VISIBLE);
        titleView.setText(titleId);
    }

    public void setTitle(String title) {
        titleView.setVisibility(VISIBLE);
        titleView.setText(title);
    }
}
