/*
 * Holds the game role's profile, which GameSdk.setUserInfo receives as JSON and hands to the
 * channel plugin. fromJson merges a JSON object into the fields, setting only the keys that are
 * present, so repeated calls on one instance accumulate. toJson writes a flat object whose values
 * are all strings, with defaults supplied through the getters. Balances and friends are parsed
 * into the inner Balance and Friend classes. EventName lists the type values, and updateInfo is
 * used when type is unset.
 */
package app.sdk.user;

import android.util.Log;

import hk.com.selvalia.lan.sdk.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    private static final String TAG = "NSDK.GameUserInfo";
    // 角色id
    private String userId;
    /**
     * Primitive fields such as level and vipLevel stay 0 until fromJson sees their key; toJson
     * always writes them, as strings.
     */
    private int level;
    // 角色名
    private String roleName;
    // 战斗力
    private int power = 0;
    // 职业
    private String profession;
    private String professionId;
    private String serverId, serverName;
    private String type;
    private String guideId, guideName, guideRoleId, guideRoleName;
    private String sex;
    /**
     * Null until fromJson sees balanceList. Each such key replaces the whole list rather than
     * appending, and friendList works the same way.
     */
    private ArrayList<Balance> balanceList;
    private int vipLevel;
    private ArrayList<Friend> friendList;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setProfessionId(String professionId) {
        this.professionId = professionId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * getString and getInt coerce where org.json allows, so "level":"7" sets 7 while "level":"x"
     * throws JSONException. Null or empty input returns without changing anything.
     */
    public void fromJson(String json) {
        if (Util.isNullOrEmpty(json)) {
            return;
        }
        try {
            // Text that is not a JSON object fails here, before any field changes.
            JSONObject jobj = new JSONObject(json);
            if (jobj.has("type")) {
                setType(jobj.getString("type"));
            }
            // 角色id
            if (jobj.has("id")) {
                setUserId(jobj.getString("id"));
            }
            // 角色名
            if (jobj.has("name")) {
                setRoleName(jobj.getString("name"));
            }
            // 玩家等级
            if (jobj.has("level")) {
                setLevel(jobj.getInt("level"));
            }
            // 区服id
            if (jobj.has("serverId")) {
                setServerId(jobj.getString("serverId"));
            }
            // 区服名
            if (jobj.has("serverName")) {
                setServerName(jobj.getString("serverName"));
            }
            // vip等级
            if (jobj.has("vipLevel")) {
                setVipLevel(jobj.getInt("vipLevel"));
            }
            if (jobj.has("balanceList")) { // 货币
                JSONArray array = jobj.getJSONArray("balanceList");
                int len = array.length();
                ArrayList<Balance> values = new ArrayList<>(len);
                for (int i = 0; i < len; i++) {
                    Balance balance = new Balance();
                    // Each element must be a JSON object. Any other element makes this cast throw
                    // ClassCastException, which the JSONException handler below does not catch.
                    JSONObject object = (JSONObject) array.get(i);
                    // 货币ID
                    if (object.has("balanceId")) {
                        // Missing keys leave a Balance with id 0, count 0 and a null name.
                        balance.id = object.getInt("balanceId");
                    }
                    // 货币数量
                    if (object.has("balanceCount")) {
                        balance.count = object.getInt("balanceCount");
                    }
                    // 货币名称
                    if (object.has("balanceName")) {
                        balance.name = object.getString("balanceName");
                    }
                    values.add(balance);
                }
                setBalanceList(values);
            }
            if (jobj.has("guideId")) {
                setGuideId(jobj.getString("guideId"));
            }
            if (jobj.has("guideName")) {
                setGuideName(jobj.getString("guideName"));
            }
            if (jobj.has("guideRoleId")) {
                setGuideRoleId(jobj.getString("guideRoleId"));
            }
            if (jobj.has("guideRoleName")) {
                setGuideRoleName(jobj.getString("guideRoleName"));
            }
            if (jobj.has("friendList")) { // 好友列表
                JSONArray array = jobj.getJSONArray("friendList");
                int len = array.length();
                ArrayList<Friend> values = new ArrayList<Friend>(len);
                for (int i = 0; i < len; i++) {
                    JSONObject object = (JSONObject) array.get(i);
                    // Unlike the other friend keys, id is required. For example,
                    // {"friendList":[{"intimacy":3}],"power":9} throws here, so neither friendList
                    // nor the later keys professionId, profession, sex and power are updated.
                    Friend friend = new Friend(object.getString("id"));
                    // 亲密度
                    if (object.has("intimacy")) {
                        friend.intimacy = object.getInt("intimacy");
                    }
                    // 关系编号
                    if (object.has("nexusId")) {
                        friend.nexusId = object.getInt("nexusId");
                    }
                    // 关系名称
                    if (object.has("nexusName")) {
                        friend.nexusName = object.getString("nexusName");
                    }
                    values.add(friend);
                }
                setFriendList(values);
            }
            // 职业id
            if (jobj.has("professionId")) {
                setProfessionId(jobj.getString("professionId"));
            }
            // 职业
            if (jobj.has("profession")) {
                setProfession(jobj.getString("profession"));
            }
            // 性别
            if (jobj.has("sex")) {
                setSex(jobj.getString("sex"));
            }
            // 战斗力
            if (jobj.has("power")) {
                setPower(jobj.getInt("power"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, json);
        }
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * Values are all strings, including numbers, so level 12 is written as "12", and the getters
     * supply defaults for unset text fields. Because HashMap is used, key order in the output is
     * not fixed.
     */
    public String toJson() {
        Map<String, String> datas = new HashMap<String, String>();
        datas.put("type", getType());
        datas.put("id", getUserId());
        datas.put("name", getRoleName());
        datas.put("level", String.valueOf(getLevel()));
        datas.put("serverId", getServerId());
        datas.put("serverName", getServerName());
        datas.put("vipLevel", String.valueOf(getVipLevel()));
        datas.put("guideId", getGuideId());
        datas.put("guideName", getGuideName());
        datas.put("guideRoleId", getGuideRoleId());
        datas.put("guideRoleName", getGuideRoleName());
        datas.put("professionId", getProfessionId());
        datas.put("profession", getProfession());
        datas.put("sex", getSex());
        datas.put("power", String.valueOf(getPower()));
        JSONArray barray = new JSONArray();
        JSONArray farray = new JSONArray();
        try {
            JSONObject obj;
            ArrayList<Balance> balanceList = getBalanceList();
            // A null list counts as empty, so toJson works before fromJson has ever seen
            // balanceList or friendList.
            int blen = balanceList != null ? balanceList.size() : 0;
            for (int i = 0; i < blen; i++) {
                Balance balance = balanceList.get(i);
                obj = new JSONObject();
                // Nested keys are lowercase and differ from those fromJson reads: balanceid,
                // balancename and balancenum here, versus balanceId, balanceName and balanceCount
                // there.
                obj.put("balanceid", balance.id);
                obj.put("balancename", balance.name);
                obj.put("balancenum", balance.count);
                barray.put(obj);
            }
            ArrayList<Friend> friendList = getFriendList();
            int flen = friendList != null ? friendList.size(): 0;
            for (int i = 0; i < flen; i++) {
                Friend friend = friendList.get(i);
                obj = new JSONObject();
                obj.put("roleid", friend.id);
                // Friend numbers are written as strings and the id as roleid, while the balance id
                // and count above stay JSON numbers.
                obj.put("intimacy", String.valueOf(friend.intimacy));
                obj.put("nexusid", String.valueOf(friend.nexusId));
                obj.put("nexusname", friend.nexusName);
                farray.put(obj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Each array goes in as JSON text inside a string value, not as a nested array. An empty
        // or null list becomes the placeholder "无".
        datas.put("balanceList", barray.length() > 0 ? barray.toString() : "无");
        datas.put("friendList", farray.length() > 0 ? farray.toString() : "无");
        JSONObject obj = new JSONObject(datas);
        return obj.toString();
    }

    public int getBalanceCount() {
        // getBalanceCount, getBalanceId and getBalanceName read only the first balance. With a
        // null list they throw NullPointerException, and with an empty one
        // IndexOutOfBoundsException.
        return balanceList.get(0).count;
    }

    public int getBalanceId() {
        return balanceList.get(0).id;
    }

    public ArrayList<Balance> getBalanceList() {
        return balanceList;
    }

    public String getBalanceName() {
        return balanceList.get(0).name;
    }

    public ArrayList<Friend> getFriendList() {
        return friendList;
    }

    public String getGuideId() {
        // Text getters fall back when the field is null or empty: ids to "0", and names and other
        // text to "无", so toJson writes a value for each of these.
        return !Util.isNullOrEmpty(guideId) ? guideId : "0";
    }

    public String getGuideName() {
        return !Util.isNullOrEmpty(guideName) ? guideName : "无";
    }

    public String getGuideRoleId() {
        return !Util.isNullOrEmpty(guideRoleId) ? guideRoleId : "0";
    }

    public String getGuideRoleName() {
        return !Util.isNullOrEmpty(guideRoleName) ? guideRoleName : "无";
    }

    /**
     * Unlike the defaulted getters, getUserId and getRoleName return the field as stored, which
     * may be null.
     */
    public String getUserId() {
        return userId;
    }

    public int getLevel() {
        return level;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getPower() {
        return power;
    }

    public String getProfession() {
        return !Util.isNullOrEmpty(profession) ? profession : "无";
    }

    public String getProfessionId() {
        return !Util.isNullOrEmpty(professionId) ? professionId : "0";
    }

    public String getServerId() {
        return !Util.isNullOrEmpty(serverId) ? serverId : "0";
    }

    public String getServerName() {
        return !Util.isNullOrEmpty(serverName) ? serverName : "无";
    }

    public String getSex() {
        return !Util.isNullOrEmpty(sex) ? sex : "无";
    }

    public String getType() {
        // An unset type reads as EventName.UPDATE_INFO, "updateInfo".
        return !Util.isNullOrEmpty(type) ? type : EventName.UPDATE_INFO;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setBalanceList(ArrayList<Balance> balanceList) {
        this.balanceList = balanceList;
    }

    public void setFriendList(ArrayList<Friend> friendList) {
        this.friendList = friendList;
    }

    public void setGuideId(String guideId) {
        this.guideId = guideId;
    }

    public void setGuideName(String guideName) {
        this.guideName = guideName;
    }

    public void setGuideRoleId(String guideRoleId) {
        this.guideRoleId = guideRoleId;
    }

    public void setGuideRoleName(String guideRoleName) {
        this.guideRoleName = guideRoleName;
    }

    /**
     * Known type values; neither fromJson nor setType checks a type against this list.
     */
    public class EventName {
        // 创建角色
        public static final String CREATE_ROLE = "createRole";
        // 进入游戏区服
        public static final String ENTER_SERVER = "enterServer";
        // 角色升级
        public static final String LEVEL_UP = "levelUp";
        // 退出游戏区服
        public static final String EXIT_SERVER = "exitServer";
        // 修改基本信息
        public static final String UPDATE_INFO = "updateInfo";
    }

    /**
     * Inner, not static, so instances need an enclosing UserInfo, as with new Balance() inside
     * fromJson; Friend is the same.
     */
    public class Balance {
        // 货币ID
        public int id = 0;
        // 货币名称
        public String name;
        // 货币数量
        public int count;
    }

    public class Friend {
        /**
         * These defaults stand when fromJson finds no intimacy, nexusId or nexusName for a friend:
         * 0, 6 and "好友".
         */
        public Friend(String id) {
            this.id = id;
            this.intimacy = 0;
            this.nexusId = 6;
            this.nexusName = "好友";
        }
        // 角色id
        public String id;
        // 亲密度
        public int intimacy;
        // 关系编号
        public int nexusId;
        // 关系名称
        public String nexusName;
    }
}
