/*
 * Plays animations on a single View. The zoom, fade, drop-out and keyboard variants each load a
 * view-animation resource through the private animate method, which applies a start offset and
 * relays start and end to an optional IAsyncOperationListener. Colour fades use an ObjectAnimator
 * with an ArgbEvaluator over 500 ms. The accept, deny and hint effects move the view along one
 * translation axis for NOTIFY_ANIM_DURATION, and animateShow and animateHide pair the fades with
 * visibility changes.
 */
package de.jalbetro.gfi.prueferapplib.anim;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import de.jalbetro.gfi.prueferapp.R;
import de.jalbetro.gfi.prueferapplib.event.IAsyncOperationListener;
import de.jalbetro.gfi.prueferapplib.gui.WidgetUtil;

public final class ViewAnimator {

    /**
     * Duration in milliseconds shared by animateAccept, animateDeny and animateHint.
     */
    private static final int NOTIFY_ANIM_DURATION = 1000;

    public static void animateZoomIn(View view, int startOffset, final IAsyncOperationListener operationListener) {
        animate(view, R.anim.zoom_in_animation, startOffset, operationListener);
    }

    public static void animateZoomOut(View view, int startOffset, final IAsyncOperationListener operationListener) {
        animate(view, R.anim.zoom_out_animation, startOffset, operationListener);
    }

    public static void animateFadeIn(View view, int startOffset, final IAsyncOperationListener operationListener) {
        animate(view, R.anim.fade_in_animation, startOffset, operationListener);
    }

    public static void animateFadeOut(View view, int startOffset, final IAsyncOperationListener operationListener) {
        animate(view, R.anim.fade_out_animation, startOffset, operationListener);
    }

    public static void animateDropOut(View view, int startOffset, final IAsyncOperationListener operationListener) {
        animate(view, R.anim.drop_out_animation, startOffset, operationListener);
    }

    /**
     * Keyboard animations always start immediately, with a zero start offset.
     */
    public static void animateKeyboardIn(View view, final IAsyncOperationListener operationListener) {
        animate(view, R.anim.keyboard_in_animation, 0, operationListener);
    }

    public static void animateKeyboardOut(View view, final IAsyncOperationListener operationListener) {
        animate(view, R.anim.keyboard_out_animation, 0, operationListener);
    }


    /**
     * Animates the textColor property from the current colour to toColor. ArgbEvaluator
     * interpolates each channel separately, because plain int interpolation between two packed
     * colours would pass through unrelated hues.
     */
    public static void animateTextColor(TextView textView, int toColor) {

        ObjectAnimator colorFade = ObjectAnimator.ofInt(textView, "textColor", textView.getCurrentTextColor(), toColor);
        colorFade.setDuration(500);
        colorFade.setEvaluator(new ArgbEvaluator());
        colorFade.start();
    }

    public static void animateBackColor(View view, int toColor) {
        // The fade starts from the value WidgetUtil.getBackColor returns for the view.
        ObjectAnimator colorFade = ObjectAnimator.ofInt(view, "backgroundColor", WidgetUtil.getBackColor(view), toColor);
        colorFade.setDuration(500);
        colorFade.setEvaluator(new ArgbEvaluator());
        colorFade.start();
    }

    /**
     * Animates the backgroundColor property and, on every frame, also applies the same
     * interpolated colour as a single-colour background tint list.
     */
    public static void animateTintColor(final View view, int toColor) {

        ObjectAnimator colorFade = ObjectAnimator.ofInt(view, "backgroundColor", WidgetUtil.getBackColor(view), toColor);
        colorFade.setDuration(500);
        colorFade.setEvaluator(new ArgbEvaluator());
        colorFade.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {

                // Apply the animated color as background tint
                int color = (int) animator.getAnimatedValue();
                view.setBackgroundTintList(ColorStateList.valueOf(color));
            }
        });
        colorFade.start();
    }

    public static void animateAccept(View view) {

        // Keyframes 0, -25, 0, 25, 0 (in pixels) move the view up, back, down and back over one
        // second, and it ends where it started.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0, -25, 0, 25, 0);
        animator.setStartDelay(0);
        animator.setDuration(NOTIFY_ANIM_DURATION);
        animator.start();

    }

    public static void animateDeny(View view) {

        // Same keyframes on the horizontal axis, which gives a side-to-side shake.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0, -25, 0, 25, 0);
        animator.setStartDelay(0);
        animator.setDuration(NOTIFY_ANIM_DURATION);
        animator.start();
    }

    public static void animateHint(View view, int startDelayMillis, int repeatCount) {

        // Lifts the view's Z translation by 30 and back in each cycle. setRepeatCount adds that
        // many extra cycles, so repeatCount 2 gives three lifts over three seconds after the start
        // delay.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, 0, 30, 0);
        animator.setStartDelay(startDelayMillis);
        animator.setDuration(NOTIFY_ANIM_DURATION);
        animator.setRepeatCount(repeatCount);
        animator.start();
    }

    public static void animateShow(View view) {
        // Visibility is set before the fade-in starts, because a GONE or INVISIBLE view would not
        // draw the animation.
        view.setVisibility(View.VISIBLE);
        animateFadeIn(view, 0, null);
    }

    public static void animateHide(final View view) {
        animateFadeOut(view, 0, new IAsyncOperationListener() {

            @Override
            public void onStart() {
            }

            @Override
            public void onEnd() {
                // Runs after the fade-out ends, so the view leaves the layout only once it has
                // faded.
                view.setVisibility(View.GONE);
            }
        });
    }

    private static void animate(View view, int animationId, int startOffset, final IAsyncOperationListener operationListener) {
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), animationId);

        // Delays the animation by startOffset milliseconds; callers pass 0 to start at once.
        animation.setStartOffset(startOffset);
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

        view.startAnimation(animation);
    }
}
