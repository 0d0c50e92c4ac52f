/*
 * Integer result codes, grouped in numeric bands by feature. 1 to 22 cover general and parameter
 * errors, 50 to 53 initialisation, 100 to 106 login, 110 to 116 real-name and user info, and 120
 * to 127 logout and quit. 130 to 135 cover payment, 150 to 170 tag, alias and push, 180 to 182
 * share, and 190 to 192 update. SdkMessages holds a default text for each constant and looks it up
 * by value.
 */
package app.sdk.user;

/**
 * Codes are plain ints, not an enum, so any int can reach SdkMessages.getMessage. A value with no
 * entry there, such as 114 or 999, falls back to the UNKNOWN_ERROR text. Adding a constant needs a
 * matching CODE_MESSAGES entry, or its default text will read as an unknown error.
 */
public class ResultCode {
	// 未知错误
	public static final int UNKNOWN_ERROR = 1;
	// 没有网络连接
	public static final int NO_NETWORK = 2;
	// 网络连接错误
	public static final int NETWORK_ERROR = 3;
	// 结果解析错误
	public static final int PARSE_ERROR = 4;
	// 图片不存在
	public static final int IMAGE_NOT_FOUND = 11;
	// 未安装微信或者微信版本过低
	public static final int WECHAT_NOT_INSTALLED = 12;
	// 未安装QQ或者QQ版本过低
	public static final int QQ_NOT_INSTALLED = 13;
	// 未安装微博或者微博版本过低
	public static final int WEIBO_NOT_INSTALLED = 14;
	// 参数错误
	public static final int PARAM_ERROR = 21;
	// 参数不全
	public static final int PARAM_INCOMPLETE = 22;

	// SDK初始化成功
	public static final int INIT_SUCCESS = 50;
	// SDK初始化失败
	public static final int INIT_FAILURE = 51;
	// SDK没有初始化
	public static final int NOT_INITED = 52;
	// SDK初始化失败，点击确定退出
	public static final int INIT_FAILURE_EXIT = 53;

	// 登录成功
	public static final int LOGIN_SUCCESS = 100;
	// 登录失败
	public static final int LOGIN_FAILURE = 101;
	// 登录超时
	public static final int LOGIN_TIMEOUT = 102;
	// 取消登录
	public static final int LOGIN_CANCEL = 103;
	// 没有登录
	public static final int NOT_LOGGED_IN = 104;
	// 获取登录令牌失败
	public static final int LOGIN_TOKEN_FAILURE = 105;
	// 登录令牌已过期
	public static final int LOGIN_TOKEN_EXPIRED = 106;

	// 实名注册成功
	public static final int REAL_NAME_SUCCESS = 110;
	// 实名注册失败
	public static final int REAL_NAME_FAILURE = 111;
	// 未实名认证
	public static final int NOT_REAL_NAME = 112;
	// 获取到用户信息
	public static final int USER_INFO_RECEIVED = 113;
	// 防沉迷查询结果
	public static final int ANTI_ADDICTION_RESULT = 116;

	// 登出成功
	public static final int LOGOUT_SUCCESS = 120;
	// 登出失败
	public static final int LOGOUT_FAILURE = 121;
	// 退出应用
	public static final int QUIT_APP = 125;
	// 退出失败
	public static final int QUIT_FAILURE = 126;
	// 取消退出
	public static final int QUIT_CANCEL = 127;

	// 支付成功
	public static final int PAY_SUCCESS = 130;
	// 支付失败
	public static final int PAY_FAILURE = 131;
	// 取消支付
	public static final int PAY_CANCEL = 132;
	// 支付正在处理中
	public static final int PAY_PROCESSING = 133;
	// 订单重复请求
	public static final int PAY_DUPLICATE_ORDER = 134;
	// 支付结果未知
	public static final int PAY_UNKNOWN = 135;

	// 添加Tag成功
	public static final int ADD_TAG_SUCCESS = 150;
	// 添加Tag失败
	public static final int ADD_TAG_FAILURE = 151;
	// 删除Tag成功
	public static final int DELETE_TAG_SUCCESS = 152;
	// 删除Tag失败
	public static final int DELETE_TAG_FAILURE = 153;
	// 添加Alias成功
	public static final int ADD_ALIAS_SUCCESS = 160;
	// 添加Alias失败
	public static final int ADD_ALIAS_FAILURE = 161;
	// 删除Alias成功
	public static final int DELETE_ALIAS_SUCCESS = 162;
	// 删除Alias失败
	public static final int DELETE_ALIAS_FAILURE = 163;
	// Push收到消息
	public static final int PUSH_MESSAGE_RECEIVED = 170;

	// 分享成功
	public static final int SHARE_SUCCESS = 180;
	// 分享失败
	public static final int SHARE_FAILURE = 181;
	// 分享取消
	public static final int SHARE_CANCEL = 182;

	// 更新成功
	public static final int UPDATE_SUCCESS = 190;
	// 更新失败
	public static final int UPDATE_FAILURE = 191;
	// 更新取消
	public static final int UPDATE_CANCEL = 192;
}
