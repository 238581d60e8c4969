/* Stand-in for the game platform SDK, which cannot be had here: only the members this app calls. */
package com.sdk.tysdk.interfaces;

import com.sdk.tysdk.bean.OnetError;

public interface NewNetCallBack<T> {
    void onSuccess(T info);

    void onFail(OnetError info);
}
