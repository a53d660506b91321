/*
 * Builds API response bodies as string-keyed maps that start with code 200 and message "success".
 * The error factories replace both keys, and the ok factories replace only what they are given.
 */
package api.result;

import java.util.HashMap;
import java.util.Map;

public class Msg extends HashMap<String, Object> {

	public Msg() {
		put("code", 200);
		put("msg", "success");
	}

	public static Msg error() {
		return error(500, "未知异常，请联系管理员");
	}


	public static Msg error(String msg) {
		return error(500, msg);
	}

	public static Msg error(int code, String msg) {
		Msg msg1 = new Msg();
		msg1.put("code", code);
		msg1.put("msg", msg);
		return msg1;
	}

	public static Msg ok(String msg) {
		Msg r = new Msg();
		r.put("msg", msg);
		return r;
	}

	public static Msg ok(Map<String, Object> map) {
		Msg r = new Msg();
		r.putAll(map);
		return r;
	}

	public static Msg ok() {
		return new Msg();
	}

	/**
	 * 重写put方法，返回自身以便链式调用
	 */
	@Override
	public Msg put(String key, Object value) {
		// Returning this lets calls chain, as in Msg.ok().put("accessToken", token).
		super.put(key, value);
		return this;
	}

}
