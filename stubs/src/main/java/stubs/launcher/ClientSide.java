/*
 * Stands in for Forge's platform agent: tells Mixin that this is the client side, so that the
 * config's client mixins are applied.
 */
package stubs.launcher;

import java.util.Collection;
import java.util.List;

import org.spongepowered.asm.launch.platform.IMixinPlatformServiceAgent;
import org.spongepowered.asm.launch.platform.MixinPlatformAgentAbstract;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;

public class ClientSide extends MixinPlatformAgentAbstract implements IMixinPlatformServiceAgent {
    @Override public void init() { }
    @Override public String getSideName() { return "CLIENT"; }
    @Override public Collection<IContainerHandle> getMixinContainers() { return List.of(); }
}
