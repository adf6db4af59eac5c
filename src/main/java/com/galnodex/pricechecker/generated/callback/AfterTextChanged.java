package com.galnodex.pricechecker.generated.callback;

/**
 * Forwards the edited text of a TextView to a shared Listener, adding the source id so one
 * listener can serve several fields.
 */
public final class AfterTextChanged implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {

    public interface Listener {
        void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable arg0);
    }

    final Listener mListener;
    final int mSourceId;

    public AfterTextChanged(Listener listener, int id) {
        mListener = listener;
        mSourceId = id;
    }

    @Override
    public void afterTextChanged(android.text.Editable arg0) {
        mListener._internalCallbackAfterTextChanged(mSourceId, arg0);
    }

}
