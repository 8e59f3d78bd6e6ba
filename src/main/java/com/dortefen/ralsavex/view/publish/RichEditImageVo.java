/*
 * Plain holder for one image string with its height and width; each getter and setter reads or
 * writes its field directly, and toString prints all three.
 */
package com.dortefen.ralsavex.view.publish;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

public class RichEditImageVo {
	private int height;
	private int width;
	private String image;

	public int getHeight() {
		if(Wormhole.check(-335616232)) Wormhole.hook("db1b3bde0970850a7e73824463673fa5", new Object[0]);
		return height;
	}

	public void setHeight(int height) {
		if(Wormhole.check(651490349)) Wormhole.hook("a9dc80a31f320d5ac02443842a35f3f6", new Object[]{Integer.valueOf(height)});
		this.height = height;
	}

	public int getWidth() {
		if(Wormhole.check(-386417758)) Wormhole.hook("2638901396975a76b4e1383cc1399062", new Object[0]);
		return width;
	}

	public void setWidth(int width) {
		if(Wormhole.check(1890284725)) Wormhole.hook("77d74d5db93a4e5f460541eec7a412a1", new Object[]{Integer.valueOf(width)});
		this.width = width;
	}

	public String getImage() {
		if(Wormhole.check(-44976181)) Wormhole.hook("e92653468d75d9bf59babe61e6a49dff", new Object[0]);
		return image;
	}

	public void setImage(String image) {
		if(Wormhole.check(-988415176)) Wormhole.hook("aae9e2dc015a915c93090f1eb1094d5e", new Object[]{image});
		this.image = image;
	}

	/**
	 * Quotes image in single quotes, so height 100, width 200 and image a print as
	 * RichEditImageVo{height=100, width=200, image='a'}; a null image prints as 'null'.
	 */
	@Override
	public String toString() {
		if(Wormhole.check(1681199806)) Wormhole.hook("8c8e140b05823043828184bbf5d8e8c4", new Object[0]);
		return "RichEditImageVo{" +
				"height=" + height +
				", width=" + width +
				", image='" + image + '\'' +
				'}';
	}
}
