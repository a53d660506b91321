/*
 * Posts a JSON body with Hutool's HttpRequest, adding the CommonHeader built from
 * CommonHeader.JSON, and returns the response body as text.
 */
package api.utils;

import cn.hutool.http.HttpRequest;

public class HttpUtil {

    /**
     * 以 json 发送 post 请求，返回响应内容
     */
    public static String Post(String url, String json) {
        return HttpRequest.post(url)
                .addHeaders(new CommonHeader(CommonHeader.JSON, false))
                .body(json)
                .execute()
                .body();
    }
}
