/*
 * Text view that draws icons as glyphs of a font loaded from the app's assets. The fontcid
 * attribute names the font file without its extension, and icomoon.ttf is used when it is absent.
 */
package brain.mind.logic.games.memory.training.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import brain.mind.logic.games.memory.training.base.ResourceIds;

import java.util.HashMap;
import java.util.Map;

/**
 * 图标 View，原理是使用字体资源文件
 */

public class FontIconView extends TextView {

    private static Map<String, Bitmap> bitmapCache = new HashMap<>();

    public FontIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.StyleableAttrs.FontIconView, 0, 0);
        try {
            String fontId = a.getString(ResourceIds.StyleableAttrs.FontIconView_fontcid);
            if (fontId == null) fontId = "icomoon";
            // A fontcid value of "abc" loads the asset "abc.ttf".
            String asset = fontId + ".ttf";
            // A new Typeface is created from assets for every instance.
            setTypeface(Typeface.createFromAsset(context.getAssets(), asset));
        } finally {
            a.recycle();
        }
    }
}
