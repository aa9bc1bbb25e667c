/*
 * Declares a string codec contract: a clear step plus paired encrypt/decrypt and encode/decode
 * methods.
 */
package com.weltaria.share.codec;

public interface ShareCodec {
	public void clear();
	public String encrypt(String str);
	public String decrypt(String str);
	public String encode(String enc);  
	public String decode(String dec); 
}
