/* Stand-in for the cn.addapp.pickers library's county entity: an area code and name. */
package cn.addapp.pickers.entity;

public class County extends Area {
}
