/*
 * Fabric entry point whose only startup work is logging a greeting through the shared flamearrows
 * logger.
 */
package mars.flamearrows.com;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FireArrowsIgniteFire implements ModInitializer {
	public static final Logger LOGGER = LoggerFactory.getLogger("flamearrows");

	@Override
	public void onInitialize() {

		LOGGER.info("Hello Fabric world!");
	}
}
