/*
 * Fetches in two steps. requestQuery GETs href and expects a wrapper in which code 10000 means
 * data holds a second address. fetchQueryResult then GETs that address and hands the result,
 * re-serialised to JSON, to the view along with the original href. Any other code shows the server
 * message as a toast, or a fixed fallback text when that message is empty.
 */
package com.ixrotra.tool174.ui.mime.main;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;
import com.ixrotra.tool174.entitys.VtbBaseResult;

public class QueryPresenterImpl extends BaseCommonPresenter<QueryView> implements QueryPresenter {

    public QueryPresenterImpl(QueryView view) {
        super(view);
    }

    @Override
    public void requestQuery(String href) {
        view.showLoadingDialog();
        newMyConsumer(mApiWrapper.commonRequest_get_object(href), new com.viterbi.common.api.SimpleMyCallBack() {
            @Override
            public void onError(APIException e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object data) {
                // The response arrives as a generic object, so it is written to JSON and read back
                // to get a typed VtbBaseResult.
                VtbBaseResult baseResult = mGson.fromJson(mGson.toJson(data), VtbBaseResult.class);
                if (baseResult.getCode() == 10000) {
                    String downAddress = baseResult.getData().toString();
                    //获取到下载地址,继续请求其数据
                    fetchQueryResult(href, downAddress);
                } else {
                    //获取下载地址失败，弹窗提示，
                    ToastUtils.showShort(StringUtils.isEmpty(baseResult.getMsg()) ? "数据请求失败,请重新打开app" : baseResult.getMsg());
                }
            }
        });
    }

    /**
     * 请求这下载地址返回数据
     *
     * @param href
     */
    public void fetchQueryResult(String href, String downAddress) {
        // The original href is carried through so the view can tell which query this payload
        // answers.
        newMyConsumer(mApiWrapper.commonRequest_get_object(downAddress), new com.viterbi.common.api.SimpleMyCallBack() {
            @Override
            public void onError(APIException e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object data) {
                // The payload is not parsed here; it goes to the view as a JSON string.
                String s = mGson.toJson(data);
                //解析成功
                view.queryJsonSuccess(href, s);
            }
        });
    }
}
