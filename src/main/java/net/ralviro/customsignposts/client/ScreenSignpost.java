/*
 * Edits a signpost block entity through seven rows, each a SignInput that holds a type button, an
 * angle slider, a name field and X and Z fields, all filled from the entity's text, targets,
 * angles and signType arrays. Pressing a row's type button moves it to the next SignType, and
 * updateOptions then shows only the widgets that type uses. saveSign reads all seven rows back
 * into parallel arrays and sends them to the server in one PacketUpdateSignpost. The lock button
 * saves first and sends PacketLockSignpost only after confirmation, and on resize the rows are
 * rebuilt and the previous rows' values copied into them by index.
 */
package net.ralviro.customsignposts.client;

import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.ConfirmScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.ralviro.customsignposts.init.SignpostPacketHandler;
import net.ralviro.customsignposts.network.PacketLockSignpost;
import net.ralviro.customsignposts.network.PacketUpdateSignpost;
import net.ralviro.customsignposts.tileentity.BlockEntitySignpost;

@OnlyIn(Dist.CLIENT)
public class ScreenSignpost extends Screen {
	private static final ResourceLocation BACKGROUND_TEXTURE = new ResourceLocation("customsignposts:textures/gui/signpost.png");

	/**
	 * Panel size in pixels; ySize is also the texture v offset where the per-row overlay strips
	 * start, as used in SignInput.render.
	 */
	private final int xSize = 256;
	private final int ySize = 204;

	/**
	 * Top-left corner of the centred panel; every widget position is an offset from it.
	 */
	private int guiLeft;
	private int guiTop;

	/**
	 * Index i matches index i of the entity's arrays; a new list is created on each m_7856_ call.
	 */
	private List<SignInput> signInputs;

	private final BlockEntitySignpost signpostEntity;
	private Button lockButton;

	public ScreenSignpost(BlockEntitySignpost signpostEntity) {
		super(Component.m_237115_("customsignposts.edit"));
		this.signpostEntity = signpostEntity;
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Centres the 256 by 204 panel, for example a 400 by 300 area gives guiLeft 72 and guiTop
		// 48.
		this.guiLeft = (this.f_96543_ - this.xSize) / 2;
		this.guiTop = (this.f_96544_ - this.ySize) / 2;

		// This bottom button passes null to m_91152_ without saving, while the one beside it calls
		// saveSign first.
		this.m_142416_(new Button(this.guiLeft + 142, this.guiTop + 178, 50, 20, CommonComponents.f_130656_, (button) -> this.f_96541_.m_91152_(null)));
		this.m_142416_(new Button(this.guiLeft + 198, this.guiTop + 178, 50, 20, CommonComponents.f_130655_, (button) -> {
            this.saveSign();
            this.f_96541_.m_91152_(null);
        }));

		// The save packet always goes out before the confirmation, so edits are sent even if the
		// lock is declined; declining hands this same screen back to m_91152_, keeping its rows.
		this.lockButton = this.m_142416_(new Button(this.guiLeft + 10, this.guiTop + 178, 50, 20, Component.m_237115_("customsignposts.lock"), (button) -> {
            this.saveSign();
            this.f_96541_.m_91152_(new ConfirmScreen((lock) -> {
                if (lock) {
                    this.f_96541_.m_91152_(null);
                    SignpostPacketHandler.INSTANCE.sendToServer(new PacketLockSignpost(this.signpostEntity.m_58899_()));
                } else {
                    this.f_96541_.m_91152_(this);
                }
            }, Component.m_237115_("customsignposts.lockQuestion"), Component.m_237115_("customsignposts.lockWarning"), Component.m_237115_("customsignposts.lock"), CommonComponents.f_130656_));
        }));
		// For a locked signpost the flag is set to false and the label switches to the locked
		// text.
		this.lockButton.f_93623_ = !this.signpostEntity.isLocked();
		if (this.signpostEntity.isLocked()) {
			this.lockButton.m_93666_(Component.m_237115_("customsignposts.locked"));
		}

		this.signInputs = new ArrayList<>();
		// Rows are 23 pixels apart, so the seven rows use y offsets 0 to 138.
		for (int i = 0; i < 7; i++) {
			SignInput signInput = new SignInput(this, i * 23);
			this.signInputs.add(signInput);
			signInput.nameField.m_94144_(this.signpostEntity.getText(i, this.f_96541_.m_167974_()).getString());
			signInput.coordXField.m_94144_(String.valueOf(this.signpostEntity.targets[i].m_123341_()));
			signInput.coordZField.m_94144_(String.valueOf(this.signpostEntity.targets[i].m_123343_()));
			// setValue adds half a degree, so the slider reads back exactly the stored whole
			// angle.
			signInput.angleSlider.setValue(this.signpostEntity.angles[i]);
			// A code other than 0, 1 or 2 leaves the row at its default NONE.
			switch (this.signpostEntity.signType[i]) {
				case 0:
					signInput.currentSignType = BlockEntitySignpost.SignType.NONE;
					break;
				case 1:
					signInput.currentSignType = BlockEntitySignpost.SignType.ANGLE;
					break;
				case 2:
					signInput.currentSignType = BlockEntitySignpost.SignType.COORDINATE;
					break;
			}
			// Needed again because the constructor's call ran while the type was still the default
			// NONE.
			signInput.updateOptions();
		}
	}

	public void saveSign() {
		// Seven defaults per array, each overwritten from row i; this count has to match the seven
		// rows built in m_7856_.
		String[] signText = {"", "", "", "", "", "", ""};
		int[] angles = {0, 0, 0, 0, 0, 0, 0};
		BlockPos[] targets = {BlockPos.f_121853_, BlockPos.f_121853_, BlockPos.f_121853_, BlockPos.f_121853_, BlockPos.f_121853_, BlockPos.f_121853_, BlockPos.f_121853_};
		byte[] signType = {0, 0, 0, 0, 0, 0, 0};

		/*
		0: NONE
		1: ANGLE
		2: COORD
		 */

		for (int i = 0; i < 7; i++) {
			signText[i] = this.signInputs.get(i).nameField.m_94155_();
			angles[i] = this.signInputs.get(i).angleSlider.getValue();
			int targetX;
			int targetZ;
			try {
				// An empty or non-numeric field becomes 0, for example "-" or "12-3" gives 0 while
				// "-45" gives -45.
				targetX = parseCoordinate(this.signInputs.get(i).coordXField.m_94155_());
				targetZ = parseCoordinate(this.signInputs.get(i).coordZField.m_94155_());
			} catch (NumberFormatException ex) {
				targetX = 0;
				targetZ = 0;
			}
			// Only X and Z are kept; Y is always 0.
			targets[i] = new BlockPos(targetX, 0, targetZ);
			switch (this.signInputs.get(i).currentSignType) {
				case NONE:
					signType[i] = 0;
					break;
				case ANGLE:
					signType[i] = 1;
					break;
				case COORDINATE:
					signType[i] = 2;
					break;
			}
		}

		// One packet carries all seven rows, keyed by this entity's block position.
		SignpostPacketHandler.INSTANCE.sendToServer(new PacketUpdateSignpost(this.signpostEntity.m_58899_(), signText, angles, targets, signType));
		this.signpostEntity.m_6596_();
	}

	public void m_7861_() {
		// Passes false where m_7856_ passed true to the same call.
		this.f_96541_.f_91068_.m_90926_(false);
	}

	@Override
	public void m_6305_(PoseStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		Lighting.m_84930_();
		this.m_7333_(matrixStack);
		this.drawScreen(matrixStack, mouseX, mouseY);
		// Rows are drawn after the panel so their strips and fields land on top of it;
		// super.m_6305_ runs last.
		for (SignInput signInput : this.signInputs) {
			signInput.render(this, matrixStack, mouseX, mouseY, partialTicks);
		}

		Lighting.m_84931_();
		super.m_6305_(matrixStack, mouseX, mouseY, partialTicks);
	}

	protected void drawScreen(PoseStack matrixStack, int mouseX, int mouseY) {
		RenderSystem.m_157427_(GameRenderer::m_172817_);
		RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
		RenderSystem.m_157456_(0, BACKGROUND_TEXTURE);
		this.m_93228_(matrixStack, this.guiLeft, this.guiTop, 0, 0, this.xSize, this.ySize);
		String title = this.f_96539_.getString();
		// Centres the title: x is the panel centre minus half the title's width, y is 6 pixels
		// below the panel top.
		this.f_96547_.m_92883_(matrixStack, title, this.guiLeft + this.xSize / 2.0F - this.f_96547_.m_92895_(title) / 2.0F, this.guiTop + 6, 4210752);
	}

	@Override
	public void m_86600_() {
		super.m_86600_();
		for (SignInput signInput : this.signInputs) {
			// Every edit box gets m_94120_, whether or not its row type shows it.
			for (EditBox editBox : signInput.textFieldArray) {
				editBox.m_94120_();
			}
		}
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// The old rows are held so their values can be copied by index into the new list; this
		// needs the old list to have at least as many rows as the new one, seven each here.
		List<SignInput> oldInputs = this.signInputs;
		this.m_6575_(minecraft, width, height);
		int i = 0;
		for (SignInput signInput : this.signInputs) {
			signInput.reapplyData(oldInputs.get(i++));
		}
	}

	@Override
	public boolean m_5534_(char charIn, int keyCode) {
		boolean value = super.m_5534_(charIn, keyCode);
		for (SignInput signInput : this.signInputs) {
			// After each typed character, removes every character except digits, '-' and '?' from
			// both coordinate fields, so "12a-4" becomes "12-4".
			signInput.coordXField.m_94144_(signInput.coordXField.m_94155_().replaceAll("[^-?0-9]", ""));
			signInput.coordZField.m_94144_(signInput.coordZField.m_94155_().replaceAll("[^-?0-9]", ""));
		}
		return value;
	}

	public void m_7379_() {
		this.f_96541_.m_91152_(null);
	}

	@OnlyIn(Dist.CLIENT)
	static class AngleSlider extends AbstractSliderButton {

		public AngleSlider(int xIn, int yIn) {
			super(xIn, yIn, 98, 20, CommonComponents.f_237098_, 0);
			m_5695_();
		}

		@Override
		protected void m_5695_() {
			// Uses the same formula as getValue, so the label always matches the angle that gets
			// saved.
			m_93666_(Component.m_237110_("customsignposts.bearing", (int) ((float) this.f_93577_ * 359)));
		}

		@Override
		protected void m_5697_() {
		}

		protected void setValue(int val) {
			// Reverse of getValue, clamped to 0..1; half a degree is added so that the truncation in
			// getValue reads every angle from 0 to 359 back as itself (90 becomes about 0.2521).
			this.f_93577_ = Mth.m_14008_((val + 0.5) / 359.0, 0, 1);
			m_5695_();
		}

		protected int getValue() {
			return (int) ((float) this.f_93577_ * 359);
		}
	}

	/**
	 * Returns 0 for an empty string, a lone "-" or any non-numeric text; with the nine-character
	 * field limit, the largest input, 999999999, still fits in an int.
	 */
	private int parseCoordinate(String s) {
		try {
			return Integer.parseInt(s);
		} catch (NumberFormatException e) {
			// invalid input falls back to 0
		}
		return 0;
	}

	/**
	 * One row's widgets plus its chosen type; the button and slider are passed to m_142416_ and
	 * the edit boxes to m_7787_, while render draws the edit boxes itself each frame.
	 */
	static class SignInput {
		Button signButton;
		AngleSlider angleSlider;
		EditBox nameField;
		EditBox coordXField;
		EditBox coordZField;
		EditBox[] textFieldArray;

		BlockEntitySignpost.SignType currentSignType = BlockEntitySignpost.SignType.NONE;

		/**
		 * Row origin: panel left, and panel top plus this row's offset.
		 */
		int posX, posY;

		public SignInput(ScreenSignpost screenSignpost, int yOffset) {
			this.posX = screenSignpost.guiLeft;
			this.posY = screenSignpost.guiTop + yOffset;

			this.signButton = screenSignpost.m_142416_(new Button(this.posX + 7, this.posY + 16, 44, 20, CommonComponents.f_237098_, (button) -> {
                // Each press moves to the next type and refreshes which widgets are shown.
                this.currentSignType = BlockEntitySignpost.SignType.next(this.currentSignType);
                this.updateOptions();
            }));
			this.angleSlider = screenSignpost.m_142416_(new AngleSlider(this.posX + 150, this.posY + 16));
			this.nameField = new EditBox(screenSignpost.f_96547_, this.posX + 58, this.posY + 21, 80, 9, Component.m_237115_("itemGroup.search"));
			this.coordXField = new EditBox(screenSignpost.f_96547_, this.posX + 162, this.posY + 21, 35, 9, Component.m_237115_("itemGroup.search"));
			this.coordZField = new EditBox(screenSignpost.f_96547_, this.posX + 213, this.posY + 21, 35, 9, Component.m_237115_("itemGroup.search"));
			this.textFieldArray = new EditBox[]{this.nameField, this.coordXField, this.coordZField};
			// The name field allows 16 characters, each coordinate field 9.
			this.nameField.m_94199_(16);
			this.coordXField.m_94199_(9);
			this.coordZField.m_94199_(9);
			for (EditBox textField : this.textFieldArray) {
				textField.m_94182_(false);
				textField.m_94194_(true);
				textField.m_94202_(16777215);
				textField.m_94190_(true);
				screenSignpost.m_7787_(textField);
			}

			this.updateOptions();
		}

		public void render(ScreenSignpost screenSignpost, PoseStack stack, int mouseX, int mouseY, float partialTicks) {
			RenderSystem.m_157427_(GameRenderer::m_172817_);
			RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
			RenderSystem.m_157456_(0, BACKGROUND_TEXTURE);
			// ANGLE draws no strip; NONE draws a 90 by 13 strip from texture row ySize over the
			// name column, and COORDINATE draws one from row ySize + 13 over the coordinate
			// columns.
			switch (this.currentSignType) {
				case NONE:
					screenSignpost.m_93228_(stack, this.posX + 56, this.posY + 19, 0, screenSignpost.ySize, 90, 13);
					break;
				case COORDINATE:
					screenSignpost.m_93228_(stack, this.posX + 159, this.posY + 19, 0, screenSignpost.ySize + 13, 90, 13);
					{
						String s = "X:";
						// Both labels are right-aligned to end at x 159 and 210 from the row
						// origin, 3 pixels left of their fields at 162 and 213.
						screenSignpost.f_96547_.m_92883_(stack, s, this.posX + 159 - screenSignpost.f_96547_.m_92895_(s), this.posY + 22, 4210752);
						String s1 = "Z:";
						screenSignpost.f_96547_.m_92883_(stack, s1, this.posX + 210 - screenSignpost.f_96547_.m_92895_(s1), this.posY + 22, 4210752);
						break;
					}
			}
			// All three fields are passed to m_6305_ every frame whatever the type; only
			// updateOptions toggles their m_94194_ flag.
			this.nameField.m_6305_(stack, mouseX, mouseY, partialTicks);
			this.coordXField.m_6305_(stack, mouseX, mouseY, partialTicks);
			this.coordZField.m_6305_(stack, mouseX, mouseY, partialTicks);
		}

		/**
		 * Copies an old row into this one; the angle passes through getValue and setValue, so the
		 * same whole degree is kept.
		 */
		public void reapplyData(SignInput input) {
			this.currentSignType = input.currentSignType;
			this.nameField.m_94144_(input.nameField.m_94155_());
			this.coordXField.m_94144_(input.coordXField.m_94155_());
			this.coordZField.m_94144_(input.coordZField.m_94155_());
			this.angleSlider.setValue(input.angleSlider.getValue());
			this.updateOptions();
		}

		public void updateOptions() {
			// Everything optional is switched off first, so each case only turns on what it uses:
			// NONE nothing, ANGLE the name field and slider, COORDINATE the name field and both
			// coordinate fields.
			this.nameField.m_94194_(false);
			this.coordXField.m_94194_(false);
			this.coordZField.m_94194_(false);
			this.angleSlider.f_93624_ = false;
			switch (this.currentSignType) {
				case NONE:
					this.signButton.m_93666_(Component.m_237115_("gui.none"));
					break;
				case ANGLE:
					this.nameField.m_94194_(true);
					this.angleSlider.f_93624_ = true;
					this.signButton.m_93666_(Component.m_237115_("customsignposts.angle"));
					break;
				case COORDINATE:
					this.nameField.m_94194_(true);
					this.coordXField.m_94194_(true);
					this.coordZField.m_94194_(true);
					this.signButton.m_93666_(Component.m_237115_("customsignposts.coord"));
					break;
			}
		}
	}
}
