/*
 * Defines a model with one cuboid part named board, drawn by passing every render argument
 * straight to that part. createSignLayer builds the layer definition for the part, and the
 * resulting ModelPart is handed to the constructor. SIGN_LAYER names this layer under the
 * customsignposts namespace with the variant main.
 */
package net.ralviro.customsignposts.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ModelSignpostBoard extends Model {
	public static final ModelLayerLocation SIGN_LAYER = new ModelLayerLocation(new ResourceLocation("customsignposts", "sign"), "main");

	public ModelPart board;

	public ModelSignpostBoard(ModelPart part) {
		super(RenderType::m_110458_);
		this.board = part;
	}

	public static LayerDefinition createSignLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// The cuboid starts at offset (2, -14, -1) with size 26 by 5 by 2, so it spans x 2 to 28,
		// y -14 to -9 and z -1 to 1, textured from offset (0, 0).
		partdefinition.m_171599_("board", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(2.0F, -14.0F, -1.0F, 26.0F, 5.0F, 2.0F), PartPose.f_171404_);
		return LayerDefinition.m_171565_(meshdefinition, 64, 32);
	}

	@Override
	public void m_7695_(PoseStack matrixStack, VertexConsumer vertexBuilder, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
		// Forwards each argument unchanged, so any light, overlay and colour tint chosen by the
		// caller reaches the board part as given.
		this.board.m_104306_(matrixStack, vertexBuilder, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}
}
