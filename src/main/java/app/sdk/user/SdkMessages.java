/*
 * Turns result codes, permission names and numeric operator codes into display text through three
 * fixed lookup maps. Each lookup returns a fallback instead of null. getMessage prefers the
 * caller's own text and then the code's default, while the other two return their input unchanged
 * when no entry matches. The maps are built once in static initialisers and have no public
 * mutators.
 */
package app.sdk.user;

import android.Manifest;

import hk.com.selvalia.lan.sdk.utils.Util;

import java.util.HashMap;
import java.util.Map;

public class SdkMessages {
	/**
	 * Double-brace initialisation makes an anonymous HashMap subclass; it holds an entry for each
	 * ResultCode constant.
	 */
	private static final Map<Integer, String> CODE_MESSAGES = new HashMap<Integer, String>() {{
		put(ResultCode.UNKNOWN_ERROR, "未知错误");
		put(ResultCode.NO_NETWORK, "没有网络连接");
		put(ResultCode.NETWORK_ERROR, "网络连接错误");
		put(ResultCode.PARSE_ERROR, "结果解析错误");
		put(ResultCode.IMAGE_NOT_FOUND, "图片不存在");
		put(ResultCode.WECHAT_NOT_INSTALLED, "未安装微信或者微信版本过低");
		put(ResultCode.QQ_NOT_INSTALLED, "未安装QQ或者QQ版本过低");
		put(ResultCode.WEIBO_NOT_INSTALLED, "未安装微博或者微博版本过低");
		put(ResultCode.PARAM_ERROR, "参数错误");
		put(ResultCode.PARAM_INCOMPLETE, "参数不全");

		put(ResultCode.INIT_SUCCESS, "SDK初始化成功");
		put(ResultCode.INIT_FAILURE, "SDK初始化失败");
		put(ResultCode.NOT_INITED, "SDK没有初始化");
		put(ResultCode.INIT_FAILURE_EXIT, "SDK初始化失败，点击确定退出");

		put(ResultCode.LOGIN_SUCCESS, "登录成功");
		put(ResultCode.LOGIN_FAILURE, "登录失败");
		put(ResultCode.LOGIN_TIMEOUT, "登录超时");
		put(ResultCode.LOGIN_CANCEL, "取消登录");
		put(ResultCode.NOT_LOGGED_IN, "没有登录");
		put(ResultCode.LOGIN_TOKEN_FAILURE, "获取登录令牌失败");
		put(ResultCode.LOGIN_TOKEN_EXPIRED, "登录令牌已过期");

		put(ResultCode.REAL_NAME_SUCCESS, "实名注册成功");
		put(ResultCode.REAL_NAME_FAILURE, "实名注册失败");
		put(ResultCode.NOT_REAL_NAME, "未实名认证");
		put(ResultCode.USER_INFO_RECEIVED, "获取到用户信息");
		put(ResultCode.ANTI_ADDICTION_RESULT, "防沉迷查询结果");

		put(ResultCode.LOGOUT_SUCCESS, "登出成功");
		put(ResultCode.LOGOUT_FAILURE, "登出失败");
		put(ResultCode.QUIT_APP, "退出应用");
		put(ResultCode.QUIT_FAILURE, "退出失败");
		put(ResultCode.QUIT_CANCEL, "取消退出");

		put(ResultCode.PAY_SUCCESS, "支付成功");
		put(ResultCode.PAY_FAILURE, "支付失败");
		put(ResultCode.PAY_CANCEL, "取消支付");
		put(ResultCode.PAY_PROCESSING, "支付正在处理中 ...");
		put(ResultCode.PAY_DUPLICATE_ORDER, "订单重复请求");
		put(ResultCode.PAY_UNKNOWN, "支付结果未知");

		put(ResultCode.ADD_TAG_SUCCESS, "添加Tag成功");
		put(ResultCode.ADD_TAG_FAILURE, "添加Tag失败");
		put(ResultCode.DELETE_TAG_SUCCESS, "删除Tag成功");
		put(ResultCode.DELETE_TAG_FAILURE, "删除Tag失败");
		put(ResultCode.ADD_ALIAS_SUCCESS, "添加Alias成功");
		put(ResultCode.ADD_ALIAS_FAILURE, "添加Alias失败");
		put(ResultCode.DELETE_ALIAS_SUCCESS, "删除Alias成功");
		put(ResultCode.DELETE_ALIAS_FAILURE, "删除Alias失败");
		put(ResultCode.PUSH_MESSAGE_RECEIVED, "Push收到消息");

		put(ResultCode.SHARE_SUCCESS, "分享成功");
		put(ResultCode.SHARE_FAILURE, "分享失败");
		put(ResultCode.SHARE_CANCEL, "分享取消");

		put(ResultCode.UPDATE_SUCCESS, "更新成功");
		put(ResultCode.UPDATE_FAILURE, "更新失败");
		put(ResultCode.UPDATE_CANCEL, "更新取消");
	}};

	private static final Map<String, String> PERMISSION_MESSAGES = new HashMap<String, String>() {{
		put(Manifest.permission.READ_PHONE_STATE, "获取手机信息");
		put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "读写手机存储");
	}};

	/**
	 * Several codes share one name, so lookups are many-to-one. Keys are ints, so getOperatorName
	 * parses its string first.
	 */
	private static final Map<Integer, String> OPERATOR_NAMES = new HashMap<Integer, String>() {{
		// 中国移动
		put(46000, "中国移动");
		put(46002, "中国移动");
		put(46004, "中国移动");
		put(46007, "中国移动");
		put(46008, "中国移动");
		// 中国联通
		put(46001, "中国联通");
		put(46006, "中国联通");
		put(46009, "中国联通");
		// 中国电信
		put(46003, "中国电信");
		put(46005, "中国电信");
		put(46011, "中国电信");
		// 中国铁通
		put(46020, "中国铁通");
	}};

	/**
	 * A non-empty extension is returned as is, e.g. (130, "done") gives "done". With a null or
	 * empty extension, (130, null) gives the PAY_SUCCESS text and (999, "") gives the
	 * UNKNOWN_ERROR text, so the result is never null.
	 */
	public static final String getMessage(int resultCode, String extension) {
		if (Util.isNullOrEmpty(extension)) {
			if (CODE_MESSAGES.containsKey(resultCode)) {
				extension = CODE_MESSAGES.get(resultCode);
			} else {
				extension = CODE_MESSAGES.get(ResultCode.UNKNOWN_ERROR);
			}
		}
		return extension;
	}

	public static final String getPermissionMessage(String permission) {
		// Unlisted permissions come back as the raw permission string rather than null.
		return PERMISSION_MESSAGES.containsKey(permission) ? PERMISSION_MESSAGES.get(permission) : permission;
	}

	public static final String getOperatorName(String operatorCode) {
		// Null or empty input is returned unchanged. Parsing comes before lookup: "46001" finds an
		// entry, "99999" has none and is returned as given, and text that is not an integer makes
		// parseInt throw NumberFormatException, which is not caught here.
		if (operatorCode != null && !operatorCode.isEmpty()) {
			int operator = Integer.parseInt(operatorCode);
			if (OPERATOR_NAMES.containsKey(operator)) {
				return OPERATOR_NAMES.get(operator);
			}
		}
		return operatorCode;
	}
}
