/*
 * Shows a horizontal row of page dots, one ImageView per page, with one dot drawn using the
 * selected background and the rest using the unselected one. setPageCount rebuilds the row and
 * must run before setState, which only restyles the dots that setPageCount built.
 */
package brain.mind.logic.games.memory.training.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import brain.mind.logic.games.memory.training.base.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerCircleDotIndicator extends LinearLayout {

    private int dotSize = 15;
    private int selectedDrawable = ResourceIds.DrawableIds.viewpager_indicater_seleted;
    private int unselectedDrawable = ResourceIds.DrawableIds.viewpager_indicater_unseleted;
    private int pageCount;//页面数目
    /**
     * Holds the dot views in page order so setState can restyle them by index; it is cleared and
     * refilled together with the child views in setPageCount.
     */
    private List<ImageView> dots = new ArrayList<>();
    /**
     * The dot selected when the row is built. setState does not change it, so every rebuild marks
     * dot 0 again.
     */
    private int selectedIndex = 0;
    private Context context;

    public ViewPagerCircleDotIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.setOrientation(HORIZONTAL);//水平方向
    }

    /**
     * 设置页面数目
     *
     * @param pageCount 页面数目
     */
    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        removeAllViews();
        dots.clear();
        for (int i = 0; i < pageCount; i++) {
            //创建圆点
            ImageView dot = new ImageView(context);
            LayoutParams linearParams = new LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Margins are in raw pixels, giving 18 px between neighbouring dots.
            linearParams.leftMargin = 9;
            linearParams.rightMargin = 9;
            //默认第一个选中
            if (i == selectedIndex) {
                dot.setBackgroundResource(selectedDrawable);
            } else {
                dot.setBackgroundResource(unselectedDrawable);
            }
            //添加圆点View
            addView(dot, linearParams);
            //保存圆点
            dots.add(dot);

        }
        //刷新控件状态
        invalidate();
    }

    /**
     * 设置哪个页面被选中
     *
     * @param index 哪个页面被选中
     */
    public void setState(int index) {
        for (int i = 0; i < pageCount; i++) {
            // The index is wrapped by pageCount, so index 7 with 3 pages selects dot 1. A
            // pageCount of 0 skips the loop, so no division by zero occurs.
            if (index % pageCount == i) {
                dots.get(i).setBackgroundResource(selectedDrawable);
            } else {
                dots.get(i).setBackgroundResource(unselectedDrawable);
            }
        }
    }
}
