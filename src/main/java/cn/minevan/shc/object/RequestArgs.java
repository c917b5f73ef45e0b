/*
 * Ordered name-to-value map whose insertion order fixes the encoded order.
 */
package cn.minevan.shc.object;

import java.util.LinkedHashMap;

public class RequestArgs extends LinkedHashMap<String, String> {
}
