/*
 * Version path segments for API URLs, plus patterns that test whole URLs. For example, a/v3_1/b
 * matches both patterns, a/v3/b matches only V3_PATTERN, and a/v3_10/b matches neither.
 */
package com.lanvavik.zero.common.net.url;

import java.util.regex.Pattern;

/**
 * path
 */

public class ApiPaths {
    public static final String V2 = "v2/";
    public static final String V3 = "v3/";
    public static final String V3_1 = "v3_1/";
    public static final String NGS = "ngs-report/";
    public static final Pattern V3_PATTERN = Pattern.compile(".+/v3(_[1-9])?/.+");
    public static final Pattern V3_1_PATTERN = Pattern.compile(".+/v3_1/.+");
}
