/*
 * Makes a button that calls a listener again and again while it is held past a delay. ACTION_DOWN
 * posts a timer on a Handler. After 200 ms the timer sets the long-touch flag and starts a chain
 * of delayed runnables; each one calls the listener and posts the next one 200 ms later. ACTION_UP
 * or ACTION_CANCEL clears the dispatch flag and removes all pending callbacks, which ends the
 * chain. After the long touch fires, events are no longer passed to the base button.
 */
package com.melvevio.localeconomies.app.common.views.button;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class RepeatingTouchButton
        extends BaseButton {

    private static final int TRIGGER_DELAY = 200;

    private static final int DISPATCH_EVENTS_DELAY = 200;

    private RepeatingTouchButtonListener mRepeatingTouchButtonListener;

    private Handler mTimerHandler;

    private boolean mLongTouchTriggered;

    private boolean mDispatchTouchEvents;

    public RepeatingTouchButton(Context context) {
        super(context);
        init();
    }

    public RepeatingTouchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setRepeatingTouchButtonListener(RepeatingTouchButtonListener listener) {
        mRepeatingTouchButtonListener = listener;
    }

    private void init() {
        // new Handler() binds to the looper of the thread that builds the view, and the runnables
        // run there.
        mTimerHandler = new Handler();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A gone button returns false, so it neither starts the timer nor takes the gesture.
        if (getVisibility() == GONE) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startTriggerTimer();
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                clearPendingEvents();
                // The pressed state came from the base class on ACTION_DOWN. Once the long touch
                // has fired, the base class no longer sees the release that would clear it.
                if (mLongTouchTriggered) {
                    // clear the pressed state left over from the long touch
                    setPressed(false);
                }
                break;
        }

        // Super handles normal onTouch event while we have not hit the long click state
        return !mLongTouchTriggered && super.onTouchEvent(event);
    }

    private void startTriggerTimer() {
        // clearPendingEvents does not reset this flag, so it is reset here; otherwise an earlier
        // long touch would keep blocking the base class for this new press.
        mLongTouchTriggered = false;
        mTimerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mLongTouchTriggered = true;
                mDispatchTouchEvents = true;
                dispatchTouchEvents();
            }
        }, TRIGGER_DELAY);
    }

    private void dispatchTouchEvents() {
        // Note: Runnable ends if boolean is not true anymore, messages are emitted asynchronously.
        if (!mDispatchTouchEvents) {
            return;
        }

        // The first listener call comes 400 ms after the press (200 for the trigger plus 200 for
        // dispatch). Holding for one second gives calls at 400, 600, 800 and 1000 ms.
        mTimerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With no listener set, the chain does not repost, so repeating stops for this
                // press even if a listener is set later.
                if (null != mRepeatingTouchButtonListener) {
                    mRepeatingTouchButtonListener.onLongTouchEvent(RepeatingTouchButton.this);
                    dispatchTouchEvents();
                }
            }
        }, DISPATCH_EVENTS_DELAY);
    }

    /**
     * Stop dispatching and remove pending callbacks and messages
     */
    private void clearPendingEvents() {
        mDispatchTouchEvents = false;
        // A null token removes every callback on this handler, covering both a pending trigger and
        // the next queued repeat.
        mTimerHandler.removeCallbacksAndMessages(null);
    }

    public interface RepeatingTouchButtonListener {

        void onLongTouchEvent(RepeatingTouchButton repeatingButton);

    }

}
