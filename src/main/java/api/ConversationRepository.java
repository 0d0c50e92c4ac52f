/*
 * Wraps the customer-service requests. Each method takes a ServiceApi Observable from
 * CustomerServiceApi.getService and passes it, with the caller's five callbacks, to the inherited
 * getData. Before sending, both create methods substitute a default title for an empty one.
 * fetchConversationList clears the customer-service red dot on every successful load before
 * handing the data on.
 */
package api;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.selvalia.twsdk.network.DataCallBack;
import com.selvalia.twsdk.network.ParamBuilder;
import com.selvalia.twsdk.network.ResponseMessage;
import com.selvalia.twsdk.util.ViewUtil;

import app.network.gson.Action;

import io.reactivex.disposables.Disposable;

public class ConversationRepository extends ParamBuilder {
    public ConversationRepository(Activity activity, Fragment fragmnet) {
        super(activity, fragmnet);
    }

    /**
     * Field holder for createNonLoginConversation; each field is sent under the matching form
     * name, with title passed through defaultTitle. It has no paths field, so the non-login
     * request sends no paths.
     */
    public static class ConversationForm {
        public String serverCode;
        public String roleName;
        public String category;
        public String type;
        public String email;
        public String zone;
        public String cellphone;
        public String title;
        public String content;
    }

	/**
	 * A null or empty title becomes the app name from ViewUtil followed by a fixed in-game report
	 * suffix. Any other title, even one of only spaces, is returned unchanged because
	 * TextUtils.isEmpty checks length only.
	 */
	public String defaultTitle(String title) {
		if (TextUtils.isEmpty(title)) {
			return ViewUtil.getAppName() + "遊戲內回報";
		}
		return title;
	}


    /**
     * The callbacks keep the roles documented on loadAgreement; apiResultDm is an extra one that
     * getData receives typed to the raw ResponseMessage of String.
     */
    public void fetchCategories(DataCallBack<CustomerServiceApi.CategoryResponse> dataCallBack,
                                DataCallBack<ResponseMessage<String>> apiResultDm,
                                DataCallBack<Throwable> subscriberError,
                                DataCallBack<Disposable> showLoadingDialog,
                                Action action) {
        getData(CustomerServiceApi.getService().getCategories(),
                dataCallBack, apiResultDm, subscriberError, showLoadingDialog, action);
    }

    /**
     * sid selects the conversation and travels as the sid query parameter.
     */
    public void fetchConversation(String sid,DataCallBack<CustomerServiceApi.Conversation> dataCallBack,
                                  DataCallBack<ResponseMessage<String>> apiResultDm,
                                  DataCallBack<Throwable> subscriberError,
                                  DataCallBack<Disposable> showLoadingDialog,
                                  Action action) {
        getData(CustomerServiceApi.getService().getConversation(sid),
                dataCallBack, apiResultDm, subscriberError, showLoadingDialog, action);
    }

    /**
     * Adds a message to the existing conversation sid; content and paths are sent as form fields
     * exactly as given.
     */
    public void askQuestion(String sid,String content,String paths,
                            DataCallBack<CustomerServiceApi.AskResult> dataCallBack,
                            DataCallBack<ResponseMessage<String>> apiResultDm,
                            DataCallBack<Throwable> subscriberError,
                            DataCallBack<Disposable> showLoadingDialog,
                            Action action) {
        getData(CustomerServiceApi.getService().askQuestion(sid, content, paths),
                dataCallBack, apiResultDm, subscriberError, showLoadingDialog, action);
    }

    public void createConversation(String serverCode,
                                  String category,
                                   String type,
                                   String email, String zone, String cellphone, String title, String content,String paths,
                                   DataCallBack<CustomerServiceApi.CreateConversationResult> dataCallBack,
                                   DataCallBack<ResponseMessage<String>> apiResultDm,
                                   DataCallBack<Throwable> subscriberError,
                                   DataCallBack<Disposable> showLoadingDialog,
                                   Action action) {
        // Only the title is altered before sending; every other argument goes through verbatim,
        // nulls included.
        getData(CustomerServiceApi.getService().createConversation(serverCode, category, type, email, zone, cellphone, defaultTitle(title), content,paths),
                dataCallBack, apiResultDm, subscriberError, showLoadingDialog, action);
    }

    public void createNonLoginConversation(ConversationForm form,
                                   DataCallBack<CustomerServiceApi.CreateConversationResult> dataCallBack,
                                   DataCallBack<ResponseMessage<String>> apiResultDm,
                                   DataCallBack<Throwable> subscriberError,
                                   DataCallBack<Disposable> showLoadingDialog,
                                   Action action) {
        // Targets the non-login endpoint, which declares a device_id header instead of
        // access_token.
        getData(CustomerServiceApi.getService().createNonLoginUser(form.serverCode, form.roleName, form.category, form.type, form.email, form.zone, form.cellphone,
                        defaultTitle(form.title), form.content),
                dataCallBack, apiResultDm, subscriberError, showLoadingDialog, action);
    }

    public void fetchConversationList(boolean onlyI,DataCallBack<CustomerServiceApi.ConversationList> dataCallBack,
                                DataCallBack<ResponseMessage<String>> apiResultDm,
                                DataCallBack<Throwable> subscriberError,
                                DataCallBack<Disposable> showLoadingDialog,
                                Action action) {
        // onlyI maps true to list_type "0" and false to "1".
        getData(CustomerServiceApi.getService().getConversationList(onlyI ? "0":"1"),
                it -> {
                    //拉取一次 紅點看是否 是打開的清零
                    AppApi.RedDotCache.clearCsDot();
                    dataCallBack.onSuccess(it);
                }, apiResultDm, subscriberError, showLoadingDialog, action);
    }


    public void fetchUnEndCount(DataCallBack<CustomerServiceApi.UnEndCountResponse> dataCallBack,
                                     DataCallBack<ResponseMessage<String>> apiResultDm,
                                     DataCallBack<Throwable> subscriberError,
                                     DataCallBack<Disposable> showLoadingDialog,
                                     Action action){
        // Takes no parameters; callers read the result through UnEndCountResponse.isOpen and
        // count.
        getData(CustomerServiceApi.getService().getUnEndCount(),
                dataCallBack, apiResultDm, subscriberError, showLoadingDialog, action);
    }

}
