/*
 * Runs a view animation resource on a ListView and reports its start and end to an optional
 * IAsyncOperationListener. When the list has no adapter or no rows, nothing is animated, but the
 * listener still gets onStart followed at once by onEnd, so callers can chain on completion either
 * way.
 */
package de.jalbetro.gfi.prueferapplib.anim;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Adapter;
import android.widget.ListView;

import de.jalbetro.gfi.prueferapplib.event.IAsyncOperationListener;

public final class ListViewAnimator {

    public static void animate(Context context, ListView listView, int animationId) {
        animate(context, listView, animationId, null);
    }

    public static void animate(Context context, ListView listView, int animationId, final IAsyncOperationListener operationListener) {

        Adapter adapter = listView.getAdapter();

        // getAdapter returns null before an adapter is set, so both checks are needed, and the
        // animation is only started when there are rows to show.
        if (adapter != null && adapter.getCount() != 0) {
            Animation animation = AnimationUtils.loadAnimation(context, animationId);

            animation.setAnimationListener(new Animation.AnimationListener() {

                public void onAnimationStart(Animation theAnimation) {
                    // Notify the State
                    if (operationListener != null)
                        operationListener.onStart();
                }

                public void onAnimationRepeat(Animation theAnimation) {
                }

                public void onAnimationEnd(Animation theAnimation) {
                    // Notify the State
                    if (operationListener != null)
                        operationListener.onEnd();
                }

            });

            listView.startAnimation(animation);
        } else {
            // Notify the State
            if (operationListener != null) {
                operationListener.onStart();
                operationListener.onEnd();
            }
        }
    }
}
