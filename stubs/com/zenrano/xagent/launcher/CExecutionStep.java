// Stand-in for the test agent's execution step.
package com.zenrano.xagent.launcher;

public class CExecutionStep {
	public final short result;
	public final String comment;

	public CExecutionStep(short result, String comment) {
		this.result = result;
		this.comment = comment;
	}
}
