/* Stand-in for LaunchWrapper, whose blackboard the real Mixin reads. */
package net.minecraft.launchwrapper;

import java.util.*;

public class Launch {
  public static Map<String, Object> blackboard = new HashMap<>();
  public static LaunchClassLoader classLoader = new LaunchClassLoader();
}

class LaunchClassLoader {
}
