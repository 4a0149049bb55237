/*
 * Stand-in for the address selector's province entry (com.smarttop.library.bean.Province): its name.
 */
package com.smarttop.library.bean;

public class Province {
    public String name;
}
