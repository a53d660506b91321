/*
 * A string map of HTTP headers whose constructor presets Content-Type from a type name. Through
 * callSuper, Lombok's generated equality includes the map's entries.
 */
package api.utils;

import java.util.HashMap;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
@EqualsAndHashCode(callSuper = true)
public class CommonHeader extends HashMap<String, String> {
    private static Logger logger = LoggerFactory.getLogger(CommonHeader.class);
    public static final String FORM = "form";
    public static final String JSON = "json";
    /**
     * "form" sets the URL-encoded content type and "json" sets the JSON one. Any other type leaves
     * the map empty, and a null type throws NullPointerException at equals.
     */
    public CommonHeader(String type, boolean hasToken) {
        if (type.equals(CommonHeader.FORM)) {
            super.put("Content-Type", "application/x-www-form-urlencoded");
        } else if (type.equals(CommonHeader.JSON)) {
            super.put("Content-Type", "application/json");
        }
    }
}
