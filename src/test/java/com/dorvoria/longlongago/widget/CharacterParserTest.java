/*
 * Tests CharacterParser's pinyin spelling and PinyinComparator's order. Each friend's index letter
 * is taken from the first letter of the spelling, and a non-letter becomes "#". After sorting, the
 * letters come in A-Z order and "#" comes last.
 */
package com.dorvoria.longlongago.widget;

import static org.junit.Assert.assertEquals;

import com.dorvoria.longlongago.entity.MyFriend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The friend list's A-Z order: the pinyin initial of each name, sorted by PinyinComparator. */
@RunWith(RobolectricTestRunner.class)
public class CharacterParserTest {

	@Test
	public void friendsSortByPinyinInitialWithOthersLast() {
		CharacterParser parser = CharacterParser.getInstance();
		// Chinese characters become their pinyin with no spaces; Latin text and spaces are kept.
		assertEquals("zhangsan", parser.getSelling("张三"));
		assertEquals("Tom li", parser.getSelling("Tom 李"));

		List<MyFriend> friends = new ArrayList<MyFriend>();
		for (String name : new String[] {"张三", "9号", "李四", "Tom", "王五"}) {
			MyFriend friend = new MyFriend();
			friend.realName = name;
			// As UserCenterActivity.filledData derives the index letter.
			String first = parser.getSelling(name).substring(0, 1).toUpperCase();
			// For example "9号" spells as "9...", and "9" does not match [A-Z], so its letter is
			// "#".
			friend.sortLetters = first.matches("[A-Z]") ? first : "#";
			friends.add(friend);
		}
		Collections.sort(friends, new PinyinComparator());
		StringBuilder order = new StringBuilder();
		for (MyFriend friend : friends) {
			order.append(friend.sortLetters).append(friend.realName).append(' ');
		}
		assertEquals("L李四 TTom W王五 Z张三 #9号 ", order.toString());
	}
}
