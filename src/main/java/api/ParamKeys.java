/*
 * Request parameter names kept as shared constants. Interface fields are implicitly public static
 * final, so any class can reference them or implement ParamKeys to use them unqualified.
 */
package api;

public interface ParamKeys {
	String PARAM_USERNAME = "username";
	String PARAM_PASSWORD = "password";

	String PARAM_OLD_PASSWORD = "old_password";
	String PARAM_NEW_PASSWORD = "new_password";
	String PARAM_GUEST_ID = "guest_id";
	String PARAM_EMAIL = "email";
	String PARAM_CELLPHONE = "cellphone";
	String PARAM_ZONE = "zone";
	String PARAM_CODE = "code";
	String PARAM_SERVER_CODE = "server_code";
	String PARAM_SERVER_GROUP = "server_group";
	String PARAM_ROLE_ID = "role_id";
	String PARAM_ROLE_NAME = "role_name";
	String PARAM_DEVICE_ID = "device_id";
	String PARAM_ADJUST_ATTRIBUTION = "adjust_attribution";
	String PARAM_CATEGORY = "category";
	String PARAM_TYPE = "type";
	String PARAM_TITLE = "title";
	String PARAM_CONTENT = "content";
	String PARAM_EMAIL_OR_CELLPHONE = "email_or_cellphone";
}
