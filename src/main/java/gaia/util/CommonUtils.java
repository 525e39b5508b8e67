/*
 * Static helpers that check input and format display text: password length, mobile number format,
 * resident ID numbers (digit weights, RegionCodeMap prefixes and date ranges), day labels for
 * timestamps, and an index inserted before a URL's file extension. The checkX methods throw an
 * Exception whose message names the failed rule and otherwise return the input; the isX methods
 * return a boolean instead.
 */
package gaia.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

public final class CommonUtils {
  private static Map<Integer, String> regionNames = new RegionCodeMap();
  /**
   * Indexed by the weighted digit sum modulo 11; the entry is compared with the upper-cased last
   * character of an 18-character ID.
   */
  private static int[] checkChars = {49, 48, 88, 57, 56, 55, 54, 53, 52, 51, 50};
  /**
   * One weight for each of the first 17 ID digits, at the same index as the digit.
   */
  private static int[] idWeights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
  
  public static String formatDay(long time) {
      // Rounds now down to a whole multiple of 86,400,000 ms, the start of the current UTC day;
      // times at or after it get the today label, the 24 hours before it the yesterday label, and
      // older ones a yyyy-MM-dd date.
      long timeNow = System.currentTimeMillis() / 86400000L * 86400000L;
  	return time >= timeNow ? "今天" : time >= (timeNow - 86400000L) ? "昨天" : DateUtils.format(time, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
  }
  
	
  /**
   * Lengths 6 through 16 pass and the password is returned unchanged; null or empty fails first.
   */
  public static String checkPassword (String password) throws Exception{
  	if (TextUtils.isEmpty(password))
  		throw new Exception("密码不能为空");
  	if (password.length() < 6)
  		throw new Exception("密码长度为6-16位");
  	if (password.length() > 16)
  		throw new Exception("密码长度为6-16位");
  	return password;
  }
	
  /**
   * A path ending in p.jpg with index 2 ends in p.2.jpg instead. The URL comes back unchanged if
   * it has no http prefix, no path after the host, or a last dot before the last slash; null
   * becomes an empty string.
   */
  public static String insertIndexBeforeExtension(String url, int index) {
  	url = TextUtils.isEmpty(url) ? "" : url;
  	if (url.startsWith("http") && url.contains(".")) {
  		int lastDotIndex = url.lastIndexOf(".");
  		int pathStart = url.indexOf('/', url.indexOf("//") + 2);
  		if (pathStart < 0 || lastDotIndex < url.lastIndexOf('/'))
  			return url;
  		String extension = url.substring(lastDotIndex);
  		return url.substring(0, lastDotIndex) + "." + index + extension;
  	}
  	return url;
  }
  
  public static String formatDateTime(long time){
  	String shortHour = "HH:mm";
  	long timeNow = System.currentTimeMillis() / 86400000L * 86400000L;
  	return time >= timeNow ? DateUtils.format(time, new SimpleDateFormat("今天 " + shortHour, Locale.getDefault())) : time >= (timeNow - 86400000L) ? DateUtils.format(time, new SimpleDateFormat("昨天 " + shortHour, Locale.getDefault())) : DateUtils.format(time, new SimpleDateFormat("yyyy-MM-dd " + shortHour, Locale.getDefault()));
  }

  
  /**
   * True only for exactly 11 digits that start with 1 and whose second digit is 3 to 9.
   */
  public static boolean isPhoneNumber(String mobile) {
  	return !TextUtils.isEmpty(mobile) && mobile.length() == 11 && mobile.matches("[1][3456789][0-9]{9}");
  }
  
  /**
   * The checks run in order, so the first rule that fails decides the message thrown.
   */
  public static String checkPhoneNumber(String mobile) throws Exception {
  	if (TextUtils.isEmpty(mobile))
  		throw new Exception("手机号码不能为空");
  	if (mobile.length() < 11)
  		throw new Exception("手机号码不能小于11位");
  	if (mobile.length() > 11)
  		throw new Exception("手机号码不能大于11位");
  	if (!mobile.matches("[1][3456789][0-9]{9}"))
  		throw new Exception("手机号码不正确");
  	return mobile;
  }
  
  /**
   * Accepts 15 or 18 characters, all digits except that the last may be X in either case, then
   * checks the region, year, month and day, and for 18 characters the check character.
   */
  public static boolean isIdCard(String idCard) {
  	if (idCard == null || (idCard.length() != 15 && idCard.length() != 18)) {
  		return false;
  	}
  	char[] cArr = idCard.toUpperCase().toCharArray();
  	int iSum17 = 0;
  	int i = 0;
  	while (i < cArr.length) {
  			//除末位的 X 外全部为数字
  		if (!(i == cArr.length - 1 && cArr[i] == 'X') && (cArr[i] < '0' || cArr[i] > '9')) {
  			return false;
  		}
  		//前17位加权求和
  		if (i < cArr.length - 1) {
  			iSum17 += (cArr[i] - '0') * idWeights[i];
  		}
  		i++;
  	}
  	
  	//验证地区
  	if (!regionNames.containsKey(Integer.valueOf(idCard.substring(0, 2)))) {
  		return false;
  	}
  	//验证年份
  	String year = idCard.length() == 15 ? "19" + idCard.substring(6, 8) : idCard.substring(6, 10);
  	int iyear = Integer.parseInt(year);
  	if (iyear < 1900 || iyear > Calendar.getInstance().get(Calendar.YEAR)) {
  		return false;
  	}
  	//验证月份
  	String month = idCard.length() == 15 ? idCard.substring(8, 10) : idCard.substring(10, 12);
  	int iMonth = Integer.parseInt(month);
  	if (iMonth <= 0 || iMonth > 12) {
  		return false;
  	}
  	//验证日期
  	String day = idCard.length() == 15 ? idCard.substring(10, 12) : idCard.substring(12, 14);
  	// Any day from 1 to 31 passes, whatever the month.
  	if (Integer.parseInt(day) <= 0 || Integer.parseInt(day) > 31) {
  		return false;
  	}
  	//验证最后一位
  	return idCard.length() == 15 || cArr[cArr.length - 1] == checkChars[iSum17%11];			
  }
  /**
   * Same as insertIndexBeforeExtension, with size as the index.
   */
  public static String resizeUrl(String url, int size) {
    return insertIndexBeforeExtension(url, size);
  }
}
