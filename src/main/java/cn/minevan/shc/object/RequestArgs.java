package cn.minevan.shc.object;

import java.util.LinkedHashMap;

/**
 * The parameters of a request, name to value, in the order they are put
 */
public class RequestArgs extends LinkedHashMap<String, String> {
}
