// Stand-in for the maker's com.viterbi.common base library, which no registry serves.
package com.viterbi.common.base;

import com.google.gson.Gson;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.entitys.APIException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Runs requests on the IO thread and hands results to the callback on the main thread; the view's
 * loading is hidden once the request ends either way.
 */
public class BaseCommonPresenter<V extends BaseView> implements BasePresenter {
    protected V view;
    protected ApiWrapper mApiWrapper = new ApiWrapper();
    protected Gson mGson = new Gson();

    public BaseCommonPresenter(V view) {
        this.view = view;
    }

    protected <T> void newMyConsumer(Observable<T> observable, SimpleMyCallBack callBack) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .subscribe(callBack::onNext, e -> callBack.onError(
                        new APIException(e.getMessage() != null ? e.getMessage() : e.toString())));
    }

    public static class ApiWrapper {
        /**
         * GETs the address and parses the body as JSON into maps, lists, strings and doubles.
         * A plain openConnection goes through the JVM's http.proxyHost/http.proxyPort when set.
         */
        public Observable<Object> commonRequest_get_object(String url) {
            return Observable.fromCallable(() -> {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setConnectTimeout(15000);
                c.setReadTimeout(15000);
                try (Reader r = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                    return new Gson().fromJson(r, Object.class);
                } finally {
                    c.disconnect();
                }
            });
        }
    }
}
