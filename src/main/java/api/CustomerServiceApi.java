/*
 * Declares the customer-service HTTP API and the Gson models it returns. getService builds the
 * Retrofit ServiceApi against the customer-service host, and ConversationRepository calls its
 * methods. Conversation turns server codes into UI state: status 9 means closed,
 * satisfactionStatus picks the rating stage, and continueCount limits follow-up questions. Its
 * chainable add and bind methods append holder beans to an adapter list or set up TextViews.
 * Category and CategoryType feed ChoosePopWindow by exposing their title for every text it asks
 * for.
 */
package api;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.databinding.StringBuilders;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.ChoosePopWindow;
import com.selvalia.twsdk.business.floatbutton.customerservice.conversation.QaOverViewHolder;
import com.selvalia.twsdk.business.floatbutton.customerservice.conversation.QaScoreViewHolder;
import com.selvalia.twsdk.business.floatbutton.customerservice.conversation.QaTimeOutViewHolder;
import com.selvalia.twsdk.business.model.Host;
import com.selvalia.twsdk.network.ApiClient;
import com.selvalia.twsdk.network.ResponseMessage;
import com.selvalia.twsdk.util.CommonUtils;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.google.gson.annotations.SerializedName;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomerServiceApi {
    /**
     * Every call goes through ApiClient.create with the customer service host. synchronized
     * serializes concurrent callers.
     */
    public synchronized static ServiceApi getService() {
        return ApiClient.Companion.create(ServiceApi.class, Host.getWG_CS());
    }

    /**
     * Builds a summary with CommonUtils.getTestName as both title and createdAt; every other field
     * keeps its Java default.
     */
    public static ConversationList.ConversationSummary createTestRequest() {
        ConversationList.ConversationSummary summary = new ConversationList.ConversationSummary();
        summary.title = CommonUtils.getTestName();
        summary.createdAt = CommonUtils.getTestName();
        return summary;
    }

    /**
     * Retrofit interface: GET endpoints pass arguments as query parameters and POST ones as
     * url-encoded form fields. Each endpoint except createNonLoginUser declares the access_token
     * header; that one declares device_id instead.
     */
    public interface ServiceApi {
        @GET("service/get-categories")
        @Headers("access_token:1")
        Observable<ResponseMessage<CategoryResponse>> getCategories();

        /**
         * Besides access_token it declares flag_page and flag_limit headers; list_type comes from
         * the onlyI mapping in ConversationRepository.
         */
        @GET("service/get-list")
        @Headers({"access_token:1","flag_page:1","flag_limit:10"})
        Observable<ResponseMessage<ConversationList>> getConversationList(@Query("list_type") String type);

        @GET("service/get")
        @Headers({"access_token:1"})
        Observable<ResponseMessage<Conversation>> getConversation(@Query("sid") String sid);

        @FormUrlEncoded
        @POST("service/create")
        @Headers({"access_token:1"})
        Observable<ResponseMessage<CreateConversationResult>> createConversation(
                @Field("server_code") String serverCode,
                @Field("category") String category,
                @Field("type") String type,
                @Field("email") String email,
                @Field("zone") String zone,
                @Field("cellphone") String cellphone,
                @Field("title") String title,
                @Field("content") String content,
                @Field("paths") String paths
        );


        @FormUrlEncoded
        @POST("service/non-login-user-create")
        @Headers({"device_id:1"})
        Observable<ResponseMessage<CreateConversationResult>> createNonLoginUser(
                @Field("server_code")String serverCode,
                @Field("role_name")String roleName,
                @Field("category")String category,
                @Field("type")String type,
                @Field("email")String email,
                @Field("zone")String zone,
                @Field("cellphone")String cellphone,
                @Field("title")String title,
                @Field("content")String content);

        @FormUrlEncoded
        @POST("service/ask")
        @Headers({"access_token:1"})
        Observable<ResponseMessage<AskResult>> askQuestion(
                @Field("sid") String sid,
                @Field("content") String content,
                @Field("paths") String paths
        );

        @GET("service/get-un-end-count")
        @Headers({"access_token:1"})
        Observable<ResponseMessage<UnEndCountResponse>> getUnEndCount();
    }

    public static class UnEndCountResponse {
        /**
         * Stored as an int; only 1 reads as open, so 0 or any other value means closed.
         */
        @SerializedName("isOpen")
        public int open;
        @SerializedName("count")
        public int count;

        public boolean isOpen() {
            return open == 1;
        }
    }

    public static class CreateConversationResult implements ResponseMessage.ResponseTimeAware {
        @SerializedName("sid")
        public String sid;

        /**
         * Has no SerializedName; its value arrives through setResponseTime from the
         * ResponseTimeAware interface.
         */
        public int responseTime;

        @Override
        public void setResponseTime(int i) {
            this.responseTime = i;
        }

        @SerializedName("unfreeze_time")
        public int unfreezeTime;

        /**
         * continue is a Java keyword, hence the field name continueFlag.
         */
        @SerializedName("continue")
        public int continueFlag;
    }

    public static class AskResult {

        @SerializedName("ask_id")
        public int askId;

        @SerializedName("ask_time")
        public int askTime;

        @SerializedName("unfreeze_time")
        public int unfreezeTime;

        @SerializedName("sid")
        public String sid;
    }

    public static class Conversation implements Serializable {
        @SerializedName("items")
        public List<ConversationReply> replies;

        //category_title
        @SerializedName("category_title")
        public String categoryTitle;

        //type_title
        @SerializedName("type_title")
        public String typeTitle;

        //sid
        @SerializedName("sid")
        public String sid;

        //category
        @SerializedName("category")
        public int category;

        //type
        @SerializedName("type")
        public String type;

        //case_satisfaction
        @SerializedName("case_satisfaction")
        public int caseSatisfaction;


        //service_satisfaction
        @SerializedName("service_satisfaction")
        public int serviceSatisfaction;

        /**
         * When questions remain, continueCount is filled into the ask string; with continueCount
         * 2, the number 2 appears in the text. A count of 0 or less gives the limit string with no
         * number.
         */
        public CharSequence getStatusText(Resources resources) {
            if (!canContinue()) {
                return resources.getString(R.string.wg_cs_qa_conversation_limit);
            } else {
                return resources.getString(R.string.wg_cs_qa_conversation_ask, continueCount);
            }
        }

        /**
         * Status 9 hides the view. Any other status shows the status text, and the view is
         * selected only while questions remain. With status 1 and continueCount 0 it shows the
         * limit text, unselected.
         */
        public Conversation bindStatus(TextView tv) {
            if (isClosed()) {
                tv.setVisibility(View.GONE);
            } else {
                tv.setVisibility(View.VISIBLE);
                tv.setText(getStatusText(tv.getResources()));
                tv.setSelected(canContinue());
            }
            return this;
        }

        /**
         * Appends one overview bean only for a closed conversation; an open conversation or a null
         * list leaves things untouched. This and the other add and bind methods return this, so
         * they can be chained.
         */
        public Conversation addOverView(List<Object> list) {
            if (list == null) {
                return this;
            }
            if (!this.isClosed()) {
                return this;
            }
            list.add(new QaOverViewHolder.Bean());
            return this;
        }

        /**
         * satisfactionStatus: 1 means the answer is to be rated (the rate button shows), 2 means it
         * is rated (the score row shows the ratings), and 3 means the time to rate has passed. Any
         * other value adds no rating row.
         */
        public boolean isSatisfactionDone() {
            return satisfactionStatus == 1;
        }

        /**
         * Visible only when the conversation is closed and its answer is to be rated. Every other
         * combination hides it.
         */
        public Conversation bindSatisfaction(TextView tv) {
            // Worked cases: status 9 with satisfactionStatus 1 shows the view, status 9 with 2
            // hides it, and status 1 hides it whatever the satisfaction value.
            if (!isClosed()) {
                tv.setVisibility(View.GONE);
            } else {
                if (isSatisfactionDone()) {
                    tv.setVisibility(View.VISIBLE);
                } else {
                    tv.setVisibility(View.GONE);
                }
            }
            return this;
        }

        /**
         * Adds the timeout bean only at satisfactionStatus 3; unlike addOverView it does not check
         * isClosed.
         */
        public Conversation addTimeOut(List<Object> list) {
            if (list == null) {
                return this;
            }
            if (!isTimeOutStage()) {
                return this;
            }
            list.add(new QaTimeOutViewHolder.Bean());
            return this;
        }


        public boolean canContinue() {
            return continueCount > 0;
        }

        /**
         * At satisfactionStatus 2, appends a score bean carrying both ratings as received; no
         * range check is applied.
         */
        public Conversation addScore(List<Object> list) {
            if (list == null) {
                return this;
            }
            if (!isScoreStage()) {
                return this;
            }
            list.add(new QaScoreViewHolder.Bean(caseSatisfaction, serviceSatisfaction));
            return this;
        }

        public boolean isScoreStage() {
            return satisfactionStatus == 2;
        }

        public boolean isTimeOutStage() {
            return satisfactionStatus == 3;
        }

        public boolean isClosed() {
            return status == 9;
        }

        /**
         * createdAt is converted through timeStamp2Date, whereas ConversationSummary.getCreatedAt
         * returns its raw string.
         */
        public String getCreatedDate() {
            return CommonUtils.timeStamp2Date(createdAt);
        }

        /**
         * Zone and tel are joined by one space: zone "A" and tel "B" give "A B".
         */
        public String getContactInfo() {
            return StringBuilders.newBuilder("").append(zone).append(" ").append(tel).toString();
        }
        public int getPathCount() {
            // Counts comma-separated entries: "a,b,c" gives 3, and null or empty gives 0.
            // String.split drops trailing empty parts, so "a,b," gives 2.
            if (TextUtils.isEmpty(paths)) {
                return 0;
            } else {
                return paths.split(",").length;
            }
        }

        /**
         * Maps each reply, in server order, to a staff or user item for the adapter. A null
         * replies list yields an empty list rather than null.
         */
        public List<Object> buildItems() {
            List<Object> out = new ArrayList<>();
            if (replies == null) {
                return out;
            }
            for (ConversationReply replyOri : replies) {
                if (replyOri.isStaffReply()) {
                    out.add(new StaffReplyItem(replyOri));
                } else {
                    out.add(new UserReplyItem(replyOri));
                }
            }
            return out;
        }

        //created_at
        @SerializedName("created_at")
        public String createdAt;

        //title
        @SerializedName("title")
        public String title;

        //content
        @SerializedName("content")
        public String content;


        //email
        @SerializedName("email")
        public String email;

        //zone
        @SerializedName("zone")
        public String zone;

        //tel
        @SerializedName("tel")
        public String tel;

        //server_title
        @SerializedName("server_title")
        public String serverTitle;

        //role_name
        @SerializedName("role_name")
        public String roleName;

        //paths
        @SerializedName("paths")
        public String paths;

        //continue:int
        @SerializedName("continue")
        public int continueCount;

        //enable_service_satisfaction
        @SerializedName("enable_service_satisfaction")
        public boolean enableServiceSatisfaction;

        //enable_case_satisfaction
        @SerializedName("enable_case_satisfaction")
        public boolean enableCaseSatisfaction;

        /**
         * Read by isSatisfactionDone, isScoreStage and isTimeOutStage; the value meanings are
         * documented on isSatisfactionDone.
         */
        @SerializedName("satisfaction_status")
        public int satisfactionStatus;

        /**
         * isClosed treats only 9 as closed; every other value counts as open.
         */
        @SerializedName("status")
        public int status;

        @SerializedName("finished_at")
        public int finishedAt;

        public static class ConversationReply implements Serializable {
            /**
             * Test reply with a test-name content and a fixed replyTime string; other fields keep
             * their defaults.
             */
            public static ConversationReply createTestReply() {
                ConversationReply reply=new ConversationReply();
                reply.content=CommonUtils.getTestName();
                reply.replyTime="1611815386";
                return reply;
            }
            public boolean isStaffReply() {
                // Any non-zero reply_type counts as staff; only 0 is a user reply.
                return replyType != 0;
            }
            @SerializedName("reply_id")
            public int replyId;

            @SerializedName("reply_time")
            public String replyTime;

            @SerializedName("content")
            public String content;

            /**
             * Formatted form of replyTime; the field itself keeps the server string.
             */
            public String getReplyTime() {
                return CommonUtils.timeStamp2Date(replyTime);
            }

            @SerializedName("reply_type")
            public int replyType;
            @SerializedName("paths")
            public String paths;
        }

        /**
         * Type-only wrappers: buildItems picks one per reply, so the adapter can tell the two
         * kinds apart by class.
         */
        public static class StaffReplyItem {
            public StaffReplyItem(ConversationReply reply) {
                this.reply = reply;
            }

            public ConversationReply reply;
        }

        public static class UserReplyItem {
            public UserReplyItem(ConversationReply reply) {
                this.reply = reply;
            }

            public ConversationReply reply;
        }
    }

    public static class ConversationList {
        @SerializedName("count")
        public int count;

        @SerializedName("items")
        public List<ConversationSummary> items;

        public static class ConversationSummary {

            /**
             * Returns the raw created_at string, with no date conversion.
             */
            public String getCreatedAt() {
                return createdAt;
            }

            @SerializedName("sid")
            public String sid;

            //title
            @SerializedName("title")
            public String title;

            //status
            @SerializedName("status")
            public int status;

            //created_at
            @SerializedName("created_at")
            public String createdAt;

            //finished_at
            @SerializedName("finished_at")
            public int finishedAt;

            /**
             * Same continue key as Conversation.continueCount, renamed because continue is
             * reserved.
             */
            @SerializedName("continue")
            public int continueFlag;

            @SerializedName("last_reply_time")
            public int lastReplyTime;
        }
    }

    public static class CategoryResponse implements Serializable {
        @SerializedName("categories")
        public List<Category> categories;

        /**
         * Each JustOneText getter returns title, so the chooser shows and reports the title; id is
         * not exposed through it.
         */
        public static class Category implements ChoosePopWindow.JustOneText, Serializable {
            //id
            @SerializedName("id")
            public String id;

            //title
            @SerializedName("title")
            public String title;

            //ordering
            @SerializedName("ordering")
            public int ordering;

            @Override
            public String getAns() {
                return title;
            }

            @Override
            public String getShowAns() {
                return title;
            }

            @Override
            public String getShowText() {
                return title;
            }

            //types
            @SerializedName("types")
            public List<CategoryType> types;

            /**
             * Like Category, all three chooser getters return title; cid, id and content are left
             * to callers.
             */
            public static class CategoryType implements ChoosePopWindow.JustOneText, Serializable {
                //cid
                @SerializedName("cid")
                public int cid;

                //id
                @SerializedName("id")
                public String id;

                @SerializedName("content")
                public String content;

                //title
                @SerializedName("title")
                public String title;

                //ordering
                @SerializedName("ordering")
                public int ordering;

                @Override
                public String getAns() {
                    return title;
                }

                @Override
                public String getShowAns() {
                    return title;
                }

                @Override
                public String getShowText() {
                    return title;
                }
            }
        }
    }
}
