/*
 * Declares the Android activity; every behavior comes unchanged from Capacitor's BridgeActivity.
 */
package ai.solreria.tradester;

import com.getcapacitor.BridgeActivity;

/**
 * With no overrides, lifecycle handling stays entirely with BridgeActivity.
 */
public class MainActivity extends BridgeActivity {
}
