package com.galnodex.pricechecker.generated.callback;

/**
 * Forwards text changes of a TextView to a shared Listener, adding the source id so one listener
 * can serve several fields.
 */
public final class OnTextChanged implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged {

    public interface Listener {
        void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence arg0, int arg1, int arg2, int arg3);
    }

    final Listener mListener;
    final int mSourceId;

    public OnTextChanged(Listener listener, int id) {
        mListener = listener;
        mSourceId = id;
    }

    @Override
    public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
        mListener._internalCallbackOnTextChanged(mSourceId, arg0, arg1, arg2, arg3);
    }

}
