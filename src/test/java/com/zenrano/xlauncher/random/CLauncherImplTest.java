/*
 * Drives CLauncherImpl through initialize, preRun, run, postRun and terminate, in that order, on a
 * fresh launcher built each time from the random.properties test resource. The first test checks
 * the normal path, its timing and the single step that run reports. The second removes one timing
 * key and expects initialize to fail.
 */
package com.zenrano.xlauncher.random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenrano.xagent.launcher.CExecutionStep;
import com.zenrano.xagent.launcher.CReturnStatus;
import com.zenrano.xcommon.CAttribute;
import com.zenrano.xcommon.type.CParam;
import com.zenrano.xcommon.utils.CUtils;
import java.util.Vector;
import org.junit.Test;

public class CLauncherImplTest {

	static CLauncherImpl launcher() throws Exception {
		CLauncherImpl launcher = new CLauncherImpl();
		// Loading must come before initialize, which reads the timing parameters; if the resource
		// is not on the test classpath, the stream is null and Properties.load throws.
		launcher.configuration.load(CLauncherImplTest.class.getResourceAsStream("/random.properties"));
		return launcher;
	}

	@Test
	public void runsATestcaseWithTheShippedConfiguration() throws Exception {
		CLauncherImpl launcher = launcher();
		assertEquals(1, launcher.initialize(0, "", "").result);
		long start = System.currentTimeMillis();
		assertEquals(1, launcher.preRun(1, "suite/a", "a", new Vector<CAttribute>(), "").result);
		// Expects preRun to take at least 200 ms, a bound that depends on the delay set in
		// random.properties.
		assertTrue(System.currentTimeMillis() - start >= 200);
		CReturnStatus status = launcher.run(1, "suite/a", "a", 1, 0, "", new Vector<CParam>(), "");
		// The outcome is random, so only the range 0 to 3 is checked, the indexes that
		// resultToUserString can turn into a label.
		assertTrue(status.result >= 0 && status.result <= 3);
		assertEquals(1, status.executionSteps.size());
		CExecutionStep step = status.executionSteps.get(0);
		assertEquals(status.result, step.result);
		assertEquals("operation result: " + CUtils.resultToUserString(status.result), step.comment);
		assertEquals(1, launcher.postRun(1, "suite/a", "a").result);
		assertEquals(1, launcher.terminate().result);
	}

	@Test
	public void reportsAMissingTimingParameter() throws Exception {
		CLauncherImpl launcher = launcher();
		launcher.configuration.remove("Timing/time to execute postrun (ms)");
		CReturnStatus status = launcher.initialize(0, "", "");
		assertEquals(2, status.result);
		assertEquals(1, status.executionSteps.size());
		assertTrue(status.executionSteps.get(0).comment.contains("time to execute postrun (ms)"));
	}
}
