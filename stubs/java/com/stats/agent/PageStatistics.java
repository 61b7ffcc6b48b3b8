// Stand-in for the analytics agent under the name com.stats.agent: the same no-op calls as com.statistics.agent.
package com.stats.agent;

public class PageStatistics extends com.statistics.agent.PageStatistics {
}
