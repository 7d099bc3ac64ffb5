/*
 * Snaps a horizontal list so the first or last visible item ends up centered, both after a fling
 * and when scrolling stops. Each path reads those two children, computes the scroll that centers
 * each, and smoothScrollBy picks one.
 */
package app.real.flashlight;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * this is work, if only LayoutManager is LinearLayoutManager
 */
public class SnappyRecyclerView extends RecyclerView {

    public SnappyRecyclerView(Context context) {
        super(context);
    }

    public SnappyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SnappyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean fling(int velocityX, int velocityY) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();

        // Centers against the display width, not this view's width, so it is exact only for
        // full-width lists.
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        View vv = layoutManager.findViewByPosition(layoutManager.findLastVisibleItemPosition());
        View vv2 = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition());
        // vvright is the left edge that centers the last visible item; vv2right is the right edge
        // that centers the first.
        int vvright = ( screenWidth -  vv.getWidth() ) / 2;
        int vv2right = (screenWidth - vv2.getWidth() ) / 2 + vv2.getWidth();
        int leftspace = vv.getLeft();
        int rigthspace = vv2.getRight();

        // Example: screen 1080 and items 600 wide give a centered left edge of 240, so a last item
        // at left 700 gives translation1 460.
        int translation1 = leftspace - vvright;
        int translation2 = vv2right - rigthspace;

        // Under 1000 px/s, a last item starting past mid-screen centers the first item, and a
        // first item ending before mid-screen centers the last; otherwise direction decides.
        if(Math.abs(velocityX) < 1000) {
            if(leftspace > screenWidth/2) {
                this.smoothScrollBy(- translation2,0);
            } else if (rigthspace < screenWidth/2) {
                this.smoothScrollBy(translation1,0);
            } else {
                if(velocityX > 0) this.smoothScrollBy(-translation2,0);
                else this.smoothScrollBy(translation1,0);
            }
        } else {
            // Fast flings move one item in their direction; returning true replaces RecyclerView's
            // own fling.
            if(velocityX > 0) this.smoothScrollBy(translation1,0);
            else this.smoothScrollBy(-translation2,0);
        }


        return true;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // On idle, the same position tests run without a direction tie-break, so if neither holds
        // nothing scrolls.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            View vv = layoutManager.findViewByPosition(layoutManager.findLastVisibleItemPosition());
            View vv2 = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition());
            int vvright = ( screenWidth -  vv.getWidth() ) / 2;
            int vv2right = (screenWidth - vv2.getWidth() ) / 2 + vv2.getWidth();
            int leftspace = vv.getLeft();
            int rigthspace = vv2.getRight();

            int translation1 = leftspace - vvright;
            int translation2 = vv2right - rigthspace;
            if(leftspace > screenWidth/2) {
                this.smoothScrollBy( - translation2,0);
            } else if (rigthspace < screenWidth/2) {
                this.smoothScrollBy(translation1,0);
            }
        }
    }

}
