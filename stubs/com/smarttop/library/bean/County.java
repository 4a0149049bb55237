/*
 * Stand-in for the address selector's county (district) entry (com.smarttop.library.bean.County): its name.
 */
package com.smarttop.library.bean;

public class County {
    public String name;
}
