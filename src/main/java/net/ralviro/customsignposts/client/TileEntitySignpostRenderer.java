/*
 * Draws signpost block entities on the client. For each of seven arm slots it works out a heading
 * and stacks arms that point into the same 60-degree sector. It renders a board model with the
 * texture for the signpost's type and writes the arm's label on both faces of the board. A heading
 * comes either from a stored angle or from the bearing to a target block; in the second case the
 * distance, rounded up, is printed under the label. Pose pushes and pops are split across methods:
 * drawSignMessage and drawTarget each push a pose that renderText pops.
 */
package net.ralviro.customsignposts.client;

import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector3f;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.resources.model.Material;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.ralviro.customsignposts.block.BlockSignpost;
import net.ralviro.customsignposts.init.SignpostType;
import net.ralviro.customsignposts.tileentity.BlockEntitySignpost;

@OnlyIn(Dist.CLIENT)
public class TileEntitySignpostRenderer implements BlockEntityRenderer<BlockEntitySignpost> {
	/**
	 * One texture per signpost type, named signs/signpost_ followed by the constant's name.
	 */
	public static final Map<SignpostType, ResourceLocation> SIGN_TEXTURES = SignpostType.values().collect(Collectors.toMap(Function.identity(), TileEntitySignpostRenderer::createSignTexture));
	/**
	 * Must be declared after SIGN_TEXTURES, because createSignMaterial reads that map during
	 * static initialisation.
	 */
	public static final Map<SignpostType, Material> SIGN_MATERIALS = SignpostType.values().collect(Collectors.toMap(Function.identity(), TileEntitySignpostRenderer::createSignMaterial));
	private static final int OUTLINE_RENDER_DISTANCE = Mth.m_144944_(16);
	private final ModelSignpostBoard signBoard;
	private final Font font;

	public TileEntitySignpostRenderer(BlockEntityRendererProvider.Context context) {
		this.signBoard = new ModelSignpostBoard(context.m_173582_(ModelSignpostBoard.SIGN_LAYER));
		this.font = context.m_173586_();
	}

	@Override
	public void m_6922_(BlockEntitySignpost signpostEntity, float partialTicks, PoseStack matrixStack, MultiBufferSource buffer, int packedLightIn, int packedOverlayIn) {
		BlockState blockstate = signpostEntity.m_58900_();
		matrixStack.m_85836_();
		//translate to center of block
		matrixStack.m_85837_(0.5D, 0.5D, 0.5D);
		// Maps each rounded heading to the last row index used there, so arms in the same sector
		// hang one below another.
		Map<Integer, Integer> rowsByAngle = new HashMap<>();
		// Each line is wrapped at width 90 and only the first wrapped row is kept; a line that
		// wraps to nothing becomes the empty sequence. The result may be null, which is checked
		// before any text is drawn.
		FormattedCharSequence[] renderTexts = signpostEntity.getRenderText(Minecraft.m_91087_().m_167974_(), (line) -> {
			List<FormattedCharSequence> list = this.font.m_92923_(line, 90);
			return list.isEmpty() ? FormattedCharSequence.f_13691_ : list.get(0);
		});
		SignpostType signpostType = getSignpostType(blockstate.m_60734_());

		Material material = SIGN_MATERIALS.get(signpostType);

		// signType 0 marks an empty slot, 1 an arm with a stored angle and 2 an arm aimed at a
		// target block.
		for (int index = 0; index < 7; index++) {
			byte signType = signpostEntity.signType[index];

			if (signType == 0) {
				continue;
			}

			int angle = 0;
			int distance = 0;

			if (signType == 1) {
				// The stored angle is mirrored, so a stored 90 is drawn at 269.
				angle = 359 - signpostEntity.angles[index];
			} else if (signType == 2) {
				// The bearing uses atan2 of the z and x differences, with z reversed: a target due
				// east gives 0 and one at lower z gives 90. Adding 360 and then applying floorMod
				// keeps the result in 0..359.
				BlockPos target = signpostEntity.targets[index];
				BlockPos current = signpostEntity.getZeroPos();

				//bearing (degrees)
				angle = Math.floorMod((int) (Math.toDegrees(Math.atan2(current.m_123343_() - target.m_123343_(), target.m_123341_() - current.m_123341_())) + 360), 360);

				//distance (blocks)
				distance = (int) Math.ceil(Math.sqrt(current.m_123331_(target)));
			}

			// Rounds to the nearest multiple of 60: 269 becomes 240, and 330 rounds to 360, which
			// floorMod folds to 0.
			int roundedAngle = Math.floorMod(Math.round(angle / 60.0F) * 60, 360);

			int rowOffset = 0;

			// The first arm in a sector gets row 0; each later arm in that sector gets the
			// previous row plus 1.
			if (rowsByAngle.containsKey(roundedAngle)) {
				rowOffset = rowsByAngle.get(roundedAngle) + 1;
				rowsByAngle.put(roundedAngle, rowOffset);
			} else {
				rowsByAngle.put(roundedAngle, 0);
			}

			//HORIZONTAL SIGN BACKGROUND (FACE SOUTH)
			matrixStack.m_85836_();
			//rotate based on direction of sign

			//rotate to angle.
			matrixStack.m_85845_(Vector3f.f_122225_.m_122240_(angle));

			// Each row sits 0.25 lower than the one before, starting at -0.15; row 2 lands at
			// -0.65.
			matrixStack.m_85837_(0.0D, -0.15F - rowOffset * 0.25F, 0.0D);

			//render the 'signBoard' (model)
			matrixStack.m_85836_();
			// Scales the board model to two thirds, with the Y and Z axes flipped.
			matrixStack.m_85841_(2.0F / 3.0F, -2.0F / 3.0F, -2.0F / 3.0F);
			// The vertex consumer uses the board model's render type function with the material
			// for this signpost type.
			VertexConsumer vertexConsumer = material.m_119194_(buffer, this.signBoard::m_103119_);
			this.signBoard.board.m_104301_(matrixStack, vertexConsumer, packedLightIn, packedOverlayIn);
			matrixStack.m_85849_();

			//text rendering
			int darkColour = getDarkColor(signpostEntity);
			// Without glowing text, the label uses the darkened colour and the block's own light.
			int textColour = darkColour;
			boolean hasOutline = false;

			int textLight = packedLightIn;
			if (signpostEntity.hasGlowingText()) {
				textColour = signpostEntity.getColor().m_41071_();
				hasOutline = isOutlineVisible(signpostEntity, textColour);
				// Glowing text takes the dye colour and a fixed packed light value instead of
				// packedLightIn.
				textLight = 15728880;
			}

			// With no render text only boards are drawn; the board's pose is still popped below.
			if (renderTexts != null) {
				FormattedCharSequence text = renderTexts[index];

				//Render front text.
				matrixStack.m_85836_();
				// Moves the text origin onto the board face and scales it down to font units, with
				// Y flipped.
				matrixStack.m_85837_(0.65F, 0.52F, 0.046666667F);
				matrixStack.m_85841_(0.010416667F, -0.010416667F, 0.010416667F);

				drawSignMessage(matrixStack, signType, text, textColour, darkColour, buffer, textLight, hasOutline);
				drawTarget(matrixStack, signType, distance, textColour, darkColour, buffer, textLight, hasOutline);

				//Render back text.
				matrixStack.m_85836_();
				// The back face is the front turned 180 degrees, then moved 8.5 scaled units along
				// Z.
				matrixStack.m_85845_(Vector3f.f_122225_.m_122240_(180.0F));
				matrixStack.m_85837_(0D, 0.0D, 8.5D);
				drawSignMessage(matrixStack, signType, text, textColour, darkColour, buffer, textLight, hasOutline);
				drawTarget(matrixStack, signType, distance, textColour, darkColour, buffer, textLight, hasOutline);
				// Pops the back-text pose, then the front-text pose.
				matrixStack.m_85849_();
				matrixStack.m_85849_();
			}

			matrixStack.m_85849_();
		}

		matrixStack.m_85849_();
	}

	//sign colour with each channel scaled by 0.4; glowing black text uses a fixed colour
	private static int getDarkColor(BlockEntitySignpost signpostEntity) {
		// Each channel is scaled by 0.4 and truncated, so a red channel of 200 becomes 80. The
		// channels are repacked with alpha 0.
		int colour = signpostEntity.getColor().m_41071_();
		int red = (int) (NativeImage.m_85085_(colour) * 0.40D);
		int green = (int) (NativeImage.m_85103_(colour) * 0.40D);
		int blue = (int) (NativeImage.m_85119_(colour) * 0.40D);

		// Black dye with glowing text returns this fixed colour instead of a darkened black.
		if (colour == DyeColor.BLACK.m_41071_() && signpostEntity.hasGlowingText()) {
			return -988212;
		} else {
			return NativeImage.m_84992_(0, blue, green, red);
		}
	}

	/**
	 * Black text always gets an outline. Other colours get one when the key mapping check and the
	 * local player check both pass, or when the camera entity's m_20238_ value to the block centre
	 * is below OUTLINE_RENDER_DISTANCE.
	 */
	private static boolean isOutlineVisible(BlockEntitySignpost signpostEntity, int textColour) {
		if (textColour == DyeColor.BLACK.m_41071_()) {
			return true;
		} else {
			Minecraft minecraft = Minecraft.m_91087_();
			LocalPlayer localplayer = minecraft.f_91074_;
			if (localplayer != null && minecraft.f_91066_.m_92176_().m_90612_() && localplayer.m_150108_()) {
				return true;
			} else {
				Entity entity = minecraft.m_91288_();
				return entity != null && entity.m_20238_(Vec3.m_82512_(signpostEntity.m_58899_())) < OUTLINE_RENDER_DISTANCE;
			}
		}
	}

	private void drawTarget(PoseStack matrixStack, int signType, int distance, int textColour, int darkColour, MultiBufferSource buffer, int packedLightIn, boolean hasOutline) {
		if (signType != 2) {
			return;
		}

		// The distance is passed into the customsignposts.distance translation, wrapped at width
		// 90, and only its first row is drawn.
		List<FormattedCharSequence> lines = this.font.m_92923_(Component.m_237110_("customsignposts.distance", distance), 90);

		FormattedCharSequence formattedLine = lines.isEmpty() ? FormattedCharSequence.f_13691_ : lines.get(0);

		if (formattedLine == null) {
			return;
		}

		matrixStack.m_85836_();
		// The net vertical shift is -3 + 16 × 0.6 = 6.6 units. This puts the 0.6-scale distance
		// line below the label, which drawSignMessage raised by 3.
		matrixStack.m_85837_(0.0D, -3.0D, 0.0D);
		matrixStack.m_85841_(0.6F, 0.6F, 1.0F);
		matrixStack.m_85837_(0.0D, 16.0D, 0.0D);

		// Centres the line: a width of 40 gives an x offset of -20.
		float offsetX = -this.font.m_92724_(formattedLine) / 2.0F;

		renderText(matrixStack, textColour, darkColour, buffer, packedLightIn, hasOutline, formattedLine, offsetX);
	}

	// pops the pose pushed by the caller
	private void renderText(PoseStack matrixStack, int textColour, int darkColour, MultiBufferSource buffer, int packedLightIn, boolean hasOutline, FormattedCharSequence text, float offsetX) {
		// The outlined path draws the dark colour around the text; the plain path draws it once,
		// with no shadow.
		if (hasOutline) {
			font.m_168645_(text, offsetX, 0, textColour, darkColour, matrixStack.m_85850_().m_85861_(), buffer, packedLightIn);
		} else {
			font.m_92733_(text, offsetX, 0, textColour, false, matrixStack.m_85850_().m_85861_(), buffer, false, 0, packedLightIn);
		}
		matrixStack.m_85849_();
	}

	private void drawSignMessage(PoseStack matrixStack, int signType, FormattedCharSequence text, int textColour, int darkColour, MultiBufferSource buffer, int packedLightIn, boolean hasOutline) {
		// The label is centred horizontally by half its width, in the same way as the distance
		// line.
		float offsetX = -this.font.m_92724_(text) / 2.0F;
		matrixStack.m_85836_();

		// Target arms raise the label by 3 units to leave room for the distance line.
		if (signType == 2) {
			matrixStack.m_85837_(0.0D, -3.0D, 0.0D);
		}

		renderText(matrixStack, textColour, darkColour, buffer, packedLightIn, hasOutline, text, offsetX);
	}

	private static ResourceLocation createSignTexture(SignpostType signpostType) {
		return new ResourceLocation("customsignposts", "signs/signpost_" + signpostType.name());
	}

	private static Material createSignMaterial(SignpostType signpostType) {
		// Each material combines the sign sheet atlas with this type's texture.
		return new Material(Sheets.f_110739_, SIGN_TEXTURES.get(signpostType));
	}

	/**
	 * Any block that is not a BlockSignpost falls back to OAK, so the map lookups in the render
	 * method still find an entry.
	 */
	public static SignpostType getSignpostType(Block block) {
		if (block instanceof BlockSignpost blockSignpost) {
			return blockSignpost.type();
		} else {
			return SignpostType.OAK;
		}
	}
}
