package com.galnodex.pricechecker.generated.callback;

/**
 * Forwards CompoundButton check changes to a shared Listener, adding the source id so one listener
 * can serve several buttons.
 */
public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton arg0, boolean arg1);
    }

    final Listener mListener;
    final int mSourceId;

    public OnCheckedChangeListener(Listener listener, int id) {
        mListener = listener;
        mSourceId = id;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
        mListener._internalCallbackOnCheckedChanged(mSourceId, arg0, arg1);
    }

}
