/*
 * Adapts SeekBar progress-change callbacks to one shared Listener, passing along the source id
 * fixed at construction so a single listener can tell which binding fired, with the SeekBar,
 * progress value and flag forwarded unchanged.
 */
package com.galnodex.pricechecker.generated.callback;

public final class OnProgressChanged implements android.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged {

    public interface Listener {
        void _internalCallbackOnProgressChanged(int sourceId , android.widget.SeekBar arg0, int arg1, boolean arg2);
    }

    final Listener mListener;
    final int mSourceId;

    public OnProgressChanged(Listener listener, int id) {
        mListener = listener;
        mSourceId = id;
    }

    @Override
    public void onProgressChanged(android.widget.SeekBar arg0, int arg1, boolean arg2) {
        mListener._internalCallbackOnProgressChanged(mSourceId, arg0, arg1, arg2);
    }

}
