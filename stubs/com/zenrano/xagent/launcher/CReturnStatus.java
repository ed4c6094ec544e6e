// Stand-in for the test agent's return status.
package com.zenrano.xagent.launcher;

import java.util.Vector;

public class CReturnStatus {
	public final short result;
	public final Vector<CExecutionStep> executionSteps;

	public CReturnStatus(short result, Vector<CExecutionStep> executionSteps) {
		this.result = result;
		this.executionSteps = executionSteps;
	}
}
