// Stand-in for the maker's com.viterbi.common base library, which no registry serves.
package com.viterbi.common.api;

import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;

/**
 * Receives one request's result on the main thread; by default an error shows its message.
 */
public abstract class SimpleMyCallBack {
    public abstract void onNext(Object t);

    public void onError(APIException e) {
        ToastUtils.showShort(e.getMessage());
    }
}
