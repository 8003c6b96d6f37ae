/*
 * Empty entry class that declares the mod id to the NeoForge loader.
 */
package it.jalridor.excavator;

import net.neoforged.fml.common.Mod;

@Mod("jalridor_excavator")
public final class OktoExcavator {
}
