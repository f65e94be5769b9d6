/*
 * Holds three int indexes, all set to zero on construction.
 */
package br.com.bridatro.realguitar;

public final class ChordIndexes {

	int firstIndex, secondIndex, thirdIndex;
	
	public ChordIndexes() {
		firstIndex = secondIndex = thirdIndex = 0;
	}
	
}
