/* Stands in for the game's profiler: it only counts how deep the open sections go. */
package net.minecraft.util.profiling;

public class ProfilerFiller {
    public int depth;

    public void m_6180_(String name) { // push
        depth++;
    }

    public void m_7238_() { // pop
        if (--depth < 0) throw new IllegalStateException("pop without push");
    }
}
