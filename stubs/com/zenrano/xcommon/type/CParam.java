// Stand-in for the test agent's testcase parameter.
package com.zenrano.xcommon.type;

public class CParam {
}
