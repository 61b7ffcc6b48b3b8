// Stand-in for the analytics agent under the name com.analytics.page: the same no-op calls as com.statistics.agent.
package com.analytics.page;

public class PageStatistics extends com.statistics.agent.PageStatistics {
}
