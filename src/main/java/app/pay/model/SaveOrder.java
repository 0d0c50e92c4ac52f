/*
 * Order subtype that only tags itself TYPE_SAVE with type code 0.
 */
package app.pay.model;

public class SaveOrder extends PayOrder{
	private static final long serialVersionUID = -1453333674013082952L;
		
	public SaveOrder() {
		typeName = TYPE_SAVE;
		typeCode = 0;
	}

}
