/* Stands in for Blaze3D's matrix stack. */
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
