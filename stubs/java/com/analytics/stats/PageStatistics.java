// Stand-in for the analytics agent under the name com.analytics.stats: the same no-op calls as com.statistics.agent.
package com.analytics.stats;

public class PageStatistics extends com.statistics.agent.PageStatistics {
}
